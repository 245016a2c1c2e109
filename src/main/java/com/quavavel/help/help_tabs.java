/*
 * Names the help entries; the stored tag selects the pane's left-focus target.
 */
package com.quavavel.help;

public enum help_tabs {
    ABOUT,
    CUSTOMER_FEEDBACK,
    TERMS_OF_USE,
    RETURN_POLICY,
    CC,
    PROGRAM_GUIDE,
    WATCH_SHOP_LC
}
