package com.app.core;

/* Generated resource identifiers: the styleables that the app's views read. */
public final class StyleableIds
{
    /**
     * The attribute array for obtainStyledAttributes; CustomTextView_font is an index into it.
     */
    public static int[] CustomTextView = R.styleable.CustomTextView;
    public static int CustomTextView_font = R.styleable.CustomTextView_font;
}
