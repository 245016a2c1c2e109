package listeners;

import android.view.View;

/**
 * Click on the button of a one-button dialog (BaseActivity.showMessageDialog).
 */
public interface DialogClickListener {
    /**
     * Called for each click, with the view that was clicked.
     */
    void onClick(View view);
}
