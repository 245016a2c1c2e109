/*
 * Extends ResponseEnvelope with a UserProfileResponse read from "response"; the profile path is
 * getResponse().getCustomer().
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetUserProfileResponse extends ResponseEnvelope  implements Serializable{
    @SerializedName("response")
    @Expose
    private UserProfileResponse response;

    public UserProfileResponse getResponse() {
        return response;
    }
}
