package terms.conditions;

import com.app.core.DataCallback;
import com.quavavel.data.model.response.ProductResponseWrapper;

/**
 * <p>
 * This interface contains the behaviour notified by
 * the presenter to the terms and conditions view.
 * </p>
 **/
public interface TermsAndConditionsView extends DataCallback<TermsAndConditionsPresenter> {

    /**
     * This method notifies success
     * @param success
     */
    void onAcceptSuccess(ProductResponseWrapper success);

    /**
     * This method notifies terms content load
     * @param imageUrl
     * @param content
     */
    void showContent(String imageUrl, String content);

    /**
     * This method notifys progress dismiss
     */
    void hideLoader();

    /**
     * This method shows the progress message
     */
    void showLoader();

    /**
     * This method notifies error
     * @param message
     */
    void showError(String message);

    /**
     * This method builds the accept request for the current user
     */
    void acceptTerms();

}
