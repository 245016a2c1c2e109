/*
 * Nests a MessagingRequest under the key "messagingRequest". It can be set but has no getter.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
public class MessagingRequestWrapper {


    @Expose
    @SerializedName("messagingRequest")
    private MessagingRequest messagingRequest;

    public void setMessagingRequest(MessagingRequest messagingRequest) {
        this.messagingRequest = messagingRequest;
    }
}
