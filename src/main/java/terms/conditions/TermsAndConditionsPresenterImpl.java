/*
 * Relays between the view and RecommendationManager. Calls from the view are either handed
 * straight back to it or sent as the accept request, and each outcome of that request hides the
 * loader before the view is told the result.
 */
package terms.conditions;

import com.google.common.base.Preconditions;
import com.quavavel.data.model.request.TermsAndConditionsRequestWrapper;
import com.quavavel.data.model.response.ProductResponseWrapper;

import callbacks.AcceptTermsCallback;

import app.network.RecommendationManager;

/**
 * <p>
 * This class implements the terms and conditions presenter
 * which sends the accept request and notifies the view
 * </p>
 **/
public class TermsAndConditionsPresenterImpl implements TermsAndConditionsPresenter {

    private final TermsAndConditionsView view;

    /**
     * Each callback hides the loader first, so the loader that sendAcceptRequest opened is closed
     * on success, on a server error and on a network failure alike.
     */
    private AcceptTermsCallback responseListener = new AcceptTermsCallback() {
        @Override
        public void onTermsAccepted(ProductResponseWrapper productResponseWrapper) {
            view.hideLoader();
            view.onAcceptSuccess(productResponseWrapper);
        }

        @Override
        public void onError(String webServiceMsg) {
            view.hideLoader();
            view.showError(webServiceMsg);
        }

        @Override
        public void onNetworkFailure() {
            view.hideLoader();
            view.onFailure();
        }
    };

    public TermsAndConditionsPresenterImpl(TermsAndConditionsView view) {
        // A null view throws NullPointerException with this message. setPresenter then gives the
        // view its presenter, so callers never assign it themselves.
        this.view = Preconditions.checkNotNull(view, "termsAndConditionView cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void sendAcceptRequest(String url, TermsAndConditionsRequestWrapper termsAndConditionsRequestWrapper) {
        view.showLoader();
        RecommendationManager.getInstance().acceptTerms(url, termsAndConditionsRequestWrapper, responseListener);
    }

    @Override
    public void onAcceptClicked() {
        view.acceptTerms();
    }

    @Override
    public void loadContent(String tncLogoUrl, String content) {
        view.showContent(tncLogoUrl, content);
    }
}
