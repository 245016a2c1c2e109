/*
 * Gson-mapped pair of text fields, location and notes, with no accessors in this class.
 */
package app.catalog.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
public class DeliveryDetails {
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("notes")
    private String notes;
}
