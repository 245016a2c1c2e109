package terms.conditions;

import com.app.core.ScreenCallback;
import com.quavavel.data.model.request.TermsAndConditionsRequestWrapper;

/**
 * <p>
 * This interface contains the behaviour requested by
 * the view from the presenter.
 * </p>
 **/
public interface TermsAndConditionsPresenter extends ScreenCallback {

    /**
     * This method sends the accept post request to api
     * @param url
     * @param termsAndConditionsRequestWrapper
     */
    void sendAcceptRequest(String url, TermsAndConditionsRequestWrapper termsAndConditionsRequestWrapper);

    /**
     * This method performs user tasks on accept button
     * click
     */
    void onAcceptClicked();

    /**
     * This method loads content in view
     * @param tncLogoUrl
     * @param content
     */
    void loadContent(String tncLogoUrl,String content);
}
