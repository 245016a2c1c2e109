package com.app.core;

/* View ids of the spinner and option rows, the generated R's values. */
public final class Ids
{
    /**
     * These fields are not final, so callers read them at run time.
     */
    public static int dropdown_text = R.id.dropdown_text;
    public static int option_title = R.id.option_title;
    public static int out_of_stock = R.id.out_of_stock;
    public static int spinner_text = R.id.spinner_text;
}
