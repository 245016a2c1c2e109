package app.model;

import com.google.gson.annotations.SerializedName;
import com.quavavel.data.model.response.BaseResponse;
import com.quavavel.data.model.response.ResponseEnvelope;

import java.util.ArrayList;

/**
 * Video-on-demand list result: the videos sit under "response" with the usual status and error.
 */
public class VodListResult extends ResponseEnvelope {
    @SerializedName("response")
    private VodResponse response;

    /**
     * Null when the "response" key is absent.
     */
    public VodResponse getResponse() {
        return response;
    }

    public static class VodResponse extends BaseResponse {
        @SerializedName("items")
        private ArrayList<VodItem> items;

        /**
         * Null, not an empty list, when "items" is absent.
         */
        public ArrayList<VodItem> getItems() {
            return items;
        }
    }
}
