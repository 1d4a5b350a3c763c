package nfc.credit.card.reader.fragment.adapter;

import hex.HexUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.h1_2;

import com.github.brivoro.emvnfccard.R;
import com.github.brivoro.emvnfccard.utils.TlvUtil;

import java.util.ArrayList;
import java.util.List;

import log.LogEntry;
import nfc.credit.card.reader.model.PreferencesPrefs;
import text.CardNumberValidator;

public final class LogItemAdapter extends f0_2 {
   /**
    * Entries come in pairs: an even index holds the sent text and the odd index after it holds the
    * received text.
    */
   public final List entries;

   public LogItemAdapter(ArrayList entries) {
      this.entries = entries;
   }

   // one item per sent/received pair
   @Override
   public final int a() {
      // Integer division drops an unpaired last entry; for example, 7 entries give 3 items.
      return this.entries.size() / 2;
   }

   @Override
   public final int c(int position) {
      return 0;
   }

   @Override
   public final void d(h1_2 viewHolder, int position) {
      LogAdapter$ViewHolder holder = (LogAdapter$ViewHolder)viewHolder;
      TextView send = holder.send;
      List entries = this.entries;
      send.setText((CharSequence)((LogEntry)entries.get(position * 2)).text);
      holder.receive.setText((CharSequence)((LogEntry)entries.get(position * 2 + 1)).text);
      // The expanded flag is read from and written to the sent entry of the pair only.
      if (((LogEntry)entries.get(position * 2)).expanded || Boolean.TRUE.equals(PreferencesPrefs.get(holder.receive.getContext()).getExepndLogDetail())) {
         String detailText;
         try {
            detailText = TlvUtil.prettyPrintAPDUResponse(HexUtils.fromHexString(holder.receive.getText().toString()));
         } catch (Exception e) {
            // Any parse failure falls back to the raw received text, so the detail still shows
            // something.
            detailText = holder.receive.getText().toString();
         }

         if (CardNumberValidator.isNotEmpty(detailText)) {
            holder.detail.setText(detailText);
            holder.detail.setVisibility(View.VISIBLE);
            return;
         }

         ((LogEntry)entries.get(position * 2)).expanded = false;
      }

      holder.detail.setVisibility(View.GONE);
   }

   @Override
   public final h1_2 e(RecyclerView parent, int viewType) {
      return new LogAdapter$ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.log_item, parent, false));
   }
}
