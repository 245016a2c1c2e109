/*
 * Holds one billing address read from JSON: id, names, four address lines, city, state, country,
 * zip and a default flag. It is Serializable so it can go through Java serialization along with
 * Customer. Its values are read back only through getters.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillingAddress implements Serializable{
    @SerializedName("addressId")
    @Expose
    private Integer addressId;
    /**
     * Typed Object, so Gson stores whatever JSON value arrives, such as a String, a Double or a
     * map; no getter returns it.
     */
    @SerializedName("title")
    @Expose
    private Object title;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("address3")
    @Expose
    private String address3;
    @SerializedName("address4")
    @Expose
    private String address4;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("zip")
    @Expose
    private String zip;
    /**
     * Named _default because default is a Java keyword; the JSON key stays "default".
     */
    @SerializedName("default")
    @Expose
    private Boolean _default;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getAddress4() {
        return address4;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Boxed Integer, null when the key is missing, so compare it with equals rather than ==.
     */
    public Integer getAddressId() {
        return addressId;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    /**
     * May return null; unboxing it in a condition would then throw.
     */
    public Boolean getDefault() {
        return _default;
    }
}
