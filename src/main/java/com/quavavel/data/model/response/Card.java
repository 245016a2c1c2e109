/*
 * Describes one saved payment card read from JSON; getters expose its token, its type and its
 * default flag.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Card implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("expires")
    @Expose
    private String expires;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("cardId")
    @Expose
    private Integer cardId;
    /**
     * The keyword default becomes _default here, and getDefault can return null.
     */
    @SerializedName("default")
    @Expose
    private Boolean _default;

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public Boolean getDefault() {
        return _default;
    }
}
