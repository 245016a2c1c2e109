/*
 * Shared checks: an envelope is tested for null, and a response counts as valid when it is present
 * and its status is not -1.
 */
package app.network;

import com.quavavel.data.model.response.BaseResponse;
import com.quavavel.data.model.response.ResponseEnvelope;

public class ResponseChecker {

    public boolean isNullResponse(ResponseEnvelope baseResponse) {
        return baseResponse == null;
    }

    public boolean isValidResponse(BaseResponse response) {
        return response != null && response.getStatus() != -1;
    }
}
