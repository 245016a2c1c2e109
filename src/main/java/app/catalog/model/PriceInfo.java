/*
 * Gson-mapped price block that holds amounts as strings, plus a type and nested sale data; only
 * the current amount has a getter, and it comes back unparsed.
 */
package app.catalog.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
public class PriceInfo {
    @Expose
    @SerializedName("original")
    private String original;
    @Expose
    @SerializedName("current")
    private String current;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("sale")
    private SaleInfo sale;

    public String getCurrent() {
        return current;
    }
}
