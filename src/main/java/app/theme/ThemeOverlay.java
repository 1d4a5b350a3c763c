/*
 * Wraps a context in a ThemedContext that carries the materialThemeOverlay resolved from the
 * attributes and default style. It returns the original context when no overlay is set or when the
 * context already carries that same overlay. When it wraps, android:theme from the attribute set,
 * or MaterialAttrs.theme if android:theme is unset, is applied on top with force.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import materialres.MaterialAttrs;

import themes.ThemedContext;

public abstract class ThemeOverlay {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, MaterialAttrs.theme};
    public static final int[] THEME_OVERLAY_ATTRS = {MaterialAttrs.materialThemeOverlay};

    public static Context resolveThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int currentTheme;
        boolean alreadyApplied;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        boolean isThemedContext = context instanceof ThemedContext;
        if (isThemedContext) {
            currentTheme = ((ThemedContext) context).themeResource;
        } else {
            currentTheme = 0;
        }
        // Compares against the ThemedContext's own resource so the same overlay is not wrapped
        // twice; any other context counts as theme 0.
        if (currentTheme == resourceId) {
            alreadyApplied = true;
        } else {
            alreadyApplied = false;
        }
        if (resourceId == 0 || alreadyApplied) {
            return context;
        }
        ThemedContext themedContext = new ThemedContext(context, resourceId);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // android:theme takes priority; MaterialAttrs.theme is used only when android:theme is 0.
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        if (resourceId2 != 0) {
            // Force true makes these values override the ones from the overlay.
            themedContext.getTheme().applyStyle(resourceId2, true);
        }
        return themedContext;
    }
}
