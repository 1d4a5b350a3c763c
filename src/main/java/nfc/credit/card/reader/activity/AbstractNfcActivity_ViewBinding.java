/*
 * Adds nothing of its own: the constructor passes the target and source view to the superclass
 * binding, which binds the fields.
 */
package nfc.credit.card.reader.activity;

import android.view.View;

/**
 * Binds the toolbar, drawer, navigation and coordinator views, as the older version's binding
 * does for the same base.
 */
public class AbstractNfcActivity_ViewBinding extends com.github.brivoro.emvnfccard.activity.AbstractNfcActivity_ViewBinding {
    public AbstractNfcActivity_ViewBinding(AbstractNfcActivity target, View source) {
        super(target, source);
    }
}
