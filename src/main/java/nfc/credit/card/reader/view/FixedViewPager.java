/*
 * A plain ViewPager subclass with only the two-argument constructor, so it can be inflated from
 * XML but not built in code from a context alone.
 */
package nfc.credit.card.reader.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The home screen's pager, as layouts name it.
 */
public class FixedViewPager extends ViewPager {
    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
