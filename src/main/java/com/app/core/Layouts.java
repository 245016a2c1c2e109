package com.app.core;

/* Layouts of the spinner and option rows, the generated R's values. */
public final class Layouts
{
    /**
     * These fields are not final, so callers read the values at run time.
     */
    public static int option_dropdown_item = R.layout.option_dropdown_item;
    public static int option_item = R.layout.option_item;
    public static int spinner_dropdown_item = R.layout.spinner_dropdown_item;
    public static int spinner_item = R.layout.spinner_item;
}
