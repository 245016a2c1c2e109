/*
 * Envelope whose "response" holds a GuideResponse: the BaseResponse status and error, plus the
 * ProgramGuideItem entries under "guide".
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import guide.ProgramGuideItem;

public class GuideWrapper extends ResponseEnvelope {

    @Expose
    @SerializedName("response")
    private GuideResponse response;

    public GuideResponse getResponse() {
        return response;
    }


    public class GuideResponse extends BaseResponse {
        @Expose
        @SerializedName("guide")
        private ArrayList<ProgramGuideItem> guide;

        /**
         * Returns the parsed list itself, so a caller's changes show in this response; null when
         * "guide" is absent.
         */
        public ArrayList<ProgramGuideItem> getGuide() {
            return guide;
        }
    }
}
