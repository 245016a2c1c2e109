package util;

/**
 * Keys and codes shared between senders and readers across the app.
 */
public class IntentKeys {

    /**
     * Error code the backend sends for a blocked account (login and profile), the same code the
     * order release reports as blocked.
     */
    public static final int USER_BLOCKED_CODE = 105;

    /** Product detail to checkout to order result: the chosen option, and whether budget pay is offered. */
    public static final String SELECTED_OPTION = "selected_option";
    /**
     * Senders and readers meet only through these strings, so changing a value breaks any reader
     * still using the old key.
     */
    public static final String OFFER_BUDGET_PAY = "offer_budget_pay";

    /** Checkout to order result: the order's status (0 placed, -1 failed) and the quantity. */
    public static final String PAYMENT_STATUS = "payment_status";
    public static final String PRODUCT_QUANTITY = "product_quantity";

    /**
     * Holds constants only and is never instantiated.
     */
    private IntentKeys() {
    }

    /** ForceUpdateFragment: true for the exit prompt, false for the logout prompt. */
    public static final String ARG_IS_EXIT = "is_exit";

    /** ForceUpdateFragment: only the positive button shows. */
    public static final String hideNegativeButton = "hide_negative_button";

    /** ForceUpdateFragment: the forced-update prompt, whose one button opens the store. */
    public static final String forceUpdate = "force_update";

    /** Title (a string resource) of the live screen's error overlay. */
    public static final int ERROR_TITLE = com.app.core.R.string.playerErrorMessage;
}
