/*
 * Text view that loads its typeface from a file in the assets fonts folder. The file name is the
 * font attribute from the layout, or a default font name from resources when that attribute is
 * absent.
 */
package com.quavavel.customui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;
import com.app.core.StyleableIds;
import com.app.core.DimenIds2;

import util.StringUtils;

public class CustomTextView extends MaterialTextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    private void applyFont(AttributeSet attrs) {
        // A view built without attributes keeps the typeface it inherits.
        if (attrs != null) {
            TypedArray tArray = getContext().obtainStyledAttributes(attrs, StyleableIds.CustomTextView);
            String customFont = tArray.getString(StyleableIds.CustomTextView_font);
            // The attribute value is used as a path under "fonts/", so it must include the file
            // extension.
            if (customFont != null)
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), StringUtils.concat("fonts/", customFont)));
            else
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), StringUtils.concat("fonts/", getResources().getString(DimenIds2.default_font))));
            // The TypedArray is returned for reuse, so it must not be read after this call.
            tArray.recycle();
        }
    }
}
