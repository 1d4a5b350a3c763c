// Stand-in for the PIN entry view library (not served): a row of one-digit fields; the listener
// is told once every field is filled.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import pin.PinEventListener;

public class Pinview extends LinearLayout {
    private static final int DIGITS = 4;
    private PinEventListener listener;

    /**
     * The field count is fixed at four and the XML attributes are never read, so pinLength and the
     * other Pinview attributes have no effect here. Focus also stays put after a digit, whereas
     * the library's Pinview moves on to the next field.
     */
    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < DIGITS; i++) {
            EditText field = new EditText(context);
            field.setInputType(InputType.TYPE_CLASS_NUMBER);
            field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            field.setEms(1);
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (listener != null && getValue().length() == DIGITS) {
                        listener.validatePin(Pinview.this);
                    }
                }
            });
            addView(field);
        }
    }

    /** The digits entered so far. */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            value.append(((EditText) getChildAt(i)).getText());
        }
        return value.toString();
    }

    public void setPinViewEventListener(PinEventListener listener) {
        this.listener = listener;
    }
}
