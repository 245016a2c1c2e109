package app.catalog.model;

/**
 * Payment-option data held in Product.budgetPay; boxed fields stay null unless set.
 */
public class ProductStats {
    @b7.a_2
    @b7.c_2("count")
    private Integer count;
    @b7.a_2
    @b7.c_2("price")
    private String price;
    @b7.a_2
    @b7.c_2("status")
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
