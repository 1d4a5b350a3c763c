/*
 * Feeds a RecyclerView log of exchanged commands, two list entries per row. Binding copies the
 * sent and received texts into the holder. When the row is expanded or the log-detail preference
 * is on, it shows the received hex decoded as a formatted APDU response; otherwise the detail view
 * is hidden. All rows share one view type and the log_item layout.
 */
package nfc.credit.card.reader.fragment.adapter;

import hex.HexUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.utils.TlvUtil;

import java.util.ArrayList;
import java.util.List;

import item.ExpandableItem;
import nfc.credit.card.reader.model.PreferencesPrefs;
import text.CardNumberValidator;

public final class LogItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Flat list read in pairs: the even index is the sent item and the next odd index is its reply;
    * the sent item's expanded flag belongs to the row.
    */
   public final List entries;

   public LogItemAdapter(ArrayList entries) {
      this.entries = entries;
   }

   // one item per sent/received pair
   @Override
   public final int getItemCount() {
      // Integer division drops an unpaired trailing entry, so 5 entries give 2 rows.
      return this.entries.size() / 2;
   }

   @Override
   public final int getItemViewType(int position) {
      return 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // onCreateViewHolder only creates this holder type, so the cast holds.
      LogAdapter$ViewHolder holder = (LogAdapter$ViewHolder)viewHolder;
      TextView send = holder.send;
      List entries = this.entries;
      // Row 3 reads entries 6 and 7.
      send.setText((CharSequence)((ExpandableItem)entries.get(position * 2)).value);
      holder.receive.setText((CharSequence)((ExpandableItem)entries.get(position * 2 + 1)).value);
      // Boolean.TRUE.equals treats a null preference as off.
      if (((ExpandableItem)entries.get(position * 2)).expanded || Boolean.TRUE.equals(PreferencesPrefs.get(holder.receive.getContext()).getExepndLogDetail())) {
         String detailText;
         try {
            // Any failure in the hex parse or the formatting falls back to the raw received text.
            detailText = TlvUtil.prettyPrintAPDUResponse(HexUtils.fromHexString(holder.receive.getText().toString()));
         } catch (Exception e) {
            detailText = holder.receive.getText().toString();
         }

         // An empty result clears the expanded flag so later binds skip decoding, then falls
         // through to hide the detail.
         if (CardNumberValidator.isNotEmpty(detailText)) {
            holder.detail.setText(detailText);
            holder.detail.setVisibility(View.VISIBLE);
            return;
         }

         ((ExpandableItem)entries.get(position * 2)).expanded = false;
      }

      holder.detail.setVisibility(View.GONE);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new LogAdapter$ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.log_item, parent, false));
   }
}
