/*
 * Butter Knife style binder for that holder: the constructor looks up the required
 * extended-content table and then throws, and unbind always throws a cleared-bindings error.
 */
package nfc.credit.card.reader.fragment.adapter;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.brivoro.emvnfccard.R;

public class ApplicationAdapter$ViewHolder_ViewBinding implements Unbinder {
   public ApplicationAdapter$ViewHolder_ViewBinding(ApplicationAdapter$ViewHolder holder, View view) {
      // Butter Knife throws here, naming the field, if the view has no view with this id.
      Utils.findRequiredViewAsType(view, R.id.tl_extended_content, "field 'mTable'", TableLayout.class);
      // the holder has no field to take the table
      throw null;
   }

   @Override
   public final void unbind() {
      throw new IllegalStateException("Bindings already cleared.");
   }
}
