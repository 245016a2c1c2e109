package account;

import com.google.gson.annotations.SerializedName;
import com.quavavel.data.model.response.ResponseEnvelope;
import com.quavavel.review.model.ReviewResponse;

/**
 * Envelope of the reviews call: one page of a product's reviews under "response".
 */
public class ReviewResponseWrapper extends ResponseEnvelope {
    @SerializedName("response")
    private ReviewResponse response;

    /**
     * Null when the body has no "response" key, because Gson then leaves the field unset.
     */
    public ReviewResponse getResponse() {
        return response;
    }
}
