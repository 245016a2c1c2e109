/*
 * Envelope for the program guide. The response carries the BaseResponse status and error, a UTC
 * offset and a list of guide dates, where each date holds a single string. ProgramGuideDate is a
 * sibling of ProgramGuideResponse inside the wrapper, not nested in it.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProgramGuideWrapper extends ResponseEnvelope {

    @Expose
    @SerializedName("response")
    private ProgramGuideResponse response;

    public ProgramGuideResponse getResponse() {
        return response;
    }


    public class ProgramGuideResponse extends BaseResponse {

        /**
         * Kept as unparsed text, so any offset arithmetic on guide times is left to callers.
         */
        @Expose
        @SerializedName("utcOffset")
        private String utcOffset;

        @Expose
        @SerializedName("programGuideDates")
        private ArrayList<ProgramGuideDate> programGuideDates;

        public ArrayList<ProgramGuideDate> getProgramGuideDates() {
            return programGuideDates;
        }

        public String getUtcOffset() {
            return utcOffset;
        }
    }

    /**
     * Holds only the date string, with no parsing.
     */
    public class ProgramGuideDate {
        @Expose
        @SerializedName("date")
        private String date;

        public String getDate() {
            return date;
        }
    }


}
