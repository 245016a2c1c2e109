package menu;

/**
 * A side-menu entry chosen on the live screen, by its displayed text.
 */
public interface MenuItemListener {
    /**
     * Gets the row's displayed text, so callers must match on that exact text.
     */
    void onMenuItemSelected(String title);
}
