/*
 * Gson-mapped holder for the pay-with-budget option: a count, a price kept as text and a status
 * flag, each left null when its JSON key is absent.
 */
package app.catalog.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
public class BudgetPayInfo {
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public Integer getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public Boolean getStatus() {
        return status;
    }
}
