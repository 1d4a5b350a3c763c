package nfc.credit.card.reader.fragment.adapter;

import androidx.recyclerview.widget.h1_2;

/**
 * Protected, so holders are only built through subclasses, and they pass no item view to the base.
 */
public abstract class ApplicationAdapter$ViewHolder extends h1_2 {
   protected ApplicationAdapter$ViewHolder() {
      super(null);
   }
}
