package com.quavavel.data.model.request;

/**
 * Nests the messaging body under "messagingRequest".
 */
public class MessagingRequestWrapper {


    @b7.a_2
    @b7.c_2("messagingRequest")
    private MessagingRequest messagingRequest;

    public void setMessagingRequest(MessagingRequest messagingRequest) {
        this.messagingRequest = messagingRequest;
    }
}
