/*
 * Abstract RecyclerView holder base whose only constructor passes a null item view to the
 * superclass.
 */
package nfc.credit.card.reader.fragment.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ApplicationAdapter$ViewHolder extends RecyclerView.ViewHolder {
   protected ApplicationAdapter$ViewHolder() {
      super(null);
   }
}
