/*
 * Builds a themed Context from a view's XML attributes, for use when inflating Material
 * components. wrapWithStyle reads the style resource from materialThemeOverlay and wraps the
 * context in a ContextThemeWrapper with that style. It then lays any theme attribute from the view
 * on top. Both helpers read attributes by array index, so the order of the attribute arrays
 * matters.
 */
package app.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeInflater {

    /**
     * Index 0 is android:theme and index 1 is the library's theme attribute; getThemeResId reads
     * them in that order.
     */
    private static final int[] themeAttrs = {android.R.attr.theme,
            R.attr.theme};
    private static final int[] styleAttrs = {R.attr.materialThemeOverlay};

    private static int getThemeResId(Context context, AttributeSet attrs) {
        // Reads only the view's attrs, with no default style, so only a theme written on the view
        // itself is found.
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidTheme = a.getResourceId(0, 0);
        int appTheme = a.getResourceId(1, 0);
        a.recycle();
        // android:theme wins when both are set; 0 means neither is set.
        return androidTheme == 0 ? appTheme : androidTheme;
    }

    private static int getStyleResId(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        // The default style attribute and resource let the overlay come from a theme or style
        // default, not only from the view's XML.
        TypedArray a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int style = a.getResourceId(0, 0);
        // TypedArrays are pooled and must be recycled after reading.
        a.recycle();
        return style;
    }

    /**
     * Wraps the context with the resolved style unless it already carries it,
     * then applies the theme read from the original context.
     */
    public static Context wrapWithStyle(Context context, AttributeSet attrs,
            int defStyleAttr, int defaultStyle) {
        int style = getStyleResId(context, attrs, defStyleAttr, defaultStyle);
        // Skips wrapping when the context already is a wrapper with the same theme resource.
        // Repeated calls on an already wrapped context therefore do not stack wrappers.
        boolean wasWrapped = (context instanceof ContextThemeWrapper)
                && (((ContextThemeWrapper) context).getThemeResId() == style);
        if (style != 0 && !wasWrapped) {
            Context wrapped = new ContextThemeWrapper(context, style);
            int theme = getThemeResId(context, attrs);
            if (theme != 0) {
                Resources.Theme resourcesTheme = wrapped.getTheme();
                // force=true lets the view's own theme override values the overlay already set.
                resourcesTheme.applyStyle(theme, true);
            }
            return wrapped;
        }
        return context;
    }
}
