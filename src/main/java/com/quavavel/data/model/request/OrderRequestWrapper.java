/*
 * Builds the JSON body for placing an order. The wrapper holds one OrderRequest under
 * "orderRequest". That object carries the bucket, customer and address ids, a CreditCardRequest, a
 * DeviceInfo and a list of OrderItem lines. All four nested types are non-static inner classes, so
 * each is created through an existing wrapper, e.g. wrapper.new OrderItem(). Callers fill the
 * parts through setters, attach them to the OrderRequest and hand the wrapper to Gson. Only the
 * OrderRequest and its customer id can be read back.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderRequestWrapper {
    /**
     * Refers to the paying card by id. securityCode is private and has no setter, so outside code
     * cannot set it; while it is null, Gson by default omits it from the JSON.
     */
    public class CreditCardRequest {
        @SerializedName("cardId")
        @Expose
        private Integer cardId;
        @SerializedName("securityCode")
        @Expose
        private String securityCode;

        public void setCardId(Integer cardId) {
            this.cardId = cardId;
        }
    }
    /**
     * Fields are public and also have setters. The uuid key here is upper-case "UUID", unlike the
     * lower-case "uuid" in DeviceRequest, and Gson writes the key exactly as declared.
     */
    public class DeviceInfo {

        @SerializedName("deviceName")
        public String deviceName;
        @SerializedName("deviceIp")
        public String deviceIp;
        @SerializedName("deviceType")
        public String deviceType;
        @SerializedName("UUID")
        public String uuid;

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceIp(String deviceIp) {
            this.deviceIp = deviceIp;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
    /**
     * One purchased line. The money amounts are strings sent verbatim, except price, which is a
     * float: 19.99f is written as 19.99, but a float cannot hold every decimal value exactly.
     */
    public class OrderItem {
        @SerializedName("auctionCode")
        @Expose
        private String auctionCode;
        @SerializedName("shippingCharges")
        @Expose
        private String shippingCharges;
        @SerializedName("discountAmount")
        @Expose
        private String discountAmount;
        /**
         * Boxed Integer, so it is left out of the JSON while null. The primitive quantity and
         * price are always written, as 0 when never set.
         */
        @SerializedName("bidderId")
        @Expose
        private Integer bidderId;
        @SerializedName("stockCode")
        @Expose
        private String stockCode;
        @SerializedName("quantity")
        @Expose
        private int quantity;
        @SerializedName("price")
        @Expose
        private float price;
        @SerializedName("tax")
        @Expose
        private String tax;

        public void setAuctionCode(String auctionCode) {
            this.auctionCode = auctionCode;
        }

        public void setBidderId(Integer bidderId) {
            this.bidderId = bidderId;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setShippingCharges(String shippingCharges) {
            this.shippingCharges = shippingCharges;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

    }
    /**
     * Stays null until setOrderRequest is called; Gson by default drops null fields, so an unset
     * wrapper serializes to {}.
     */
    @SerializedName("orderRequest")
    @Expose
    private OrderRequest orderRequest;

    public void setOrderRequest(OrderRequest orderRequest) {
        this.orderRequest = orderRequest;
    }

    /**
     * Returns the same object that is stored, so changes made through it appear in the next
     * serialization.
     */
    public OrderRequest getOrderRequest() {
        return orderRequest;
    }

    public class OrderRequest {
        @SerializedName("bucketId")
        @Expose
        private String bucketId;
        @SerializedName("billingAddressId")
        @Expose
        private String billingAddressId;
        @SerializedName("creditAmount")
        @Expose
        private String creditAmount;
        @SerializedName("creditCard")
        @Expose
        private CreditCardRequest creditCard;
        @SerializedName("customerId")
        @Expose
        private String customerId;
        @SerializedName("discountCode")
        @Expose
        private String discountCode;
        /**
         * Primitive flags are always sent, as false when unset. setIsFastBuyOrder,
         * setIsOfferBudgetPay and setIsBuyAll are the setters that change them.
         */
        @SerializedName("isFastBuyOrder")
        @Expose
        private boolean isFastBuyOrder;
        /**
         * Starts as an empty list, so without setItems the body carries "items": []. setItems
         * stores the caller's list reference itself, and passing null makes Gson skip the key.
         */
        @SerializedName("items")
        @Expose
        private List<OrderItem> items = new ArrayList<>();
        @SerializedName("offerBudgetPay")
        @Expose
        private boolean offerBudgetPay;
        @SerializedName("request")
        @Expose
        private DeviceInfo request;
        @SerializedName("shippingAddressId")
        @Expose
        private String shippingAddressId;
        @SerializedName("shippingMethodId")
        @Expose
        private String shippingMethodId;
        @SerializedName("isBuyAll")
        @Expose
        private boolean isBuyAll;

        /**
         * The only getter on OrderRequest; returns what setCustomerId stored, or null if it was
         * never called.
         */
        public String getCustomerId() {
            return customerId;
        }

        public void setBillingAddressId(String billingAddressId) {
            this.billingAddressId = billingAddressId;
        }

        public void setBucketId(String bucketId) {
            this.bucketId = bucketId;
        }

        public void setIsBuyAll(boolean buyAll) {
            isBuyAll = buyAll;
        }

        public void setCreditAmount(String creditAmount) {
            this.creditAmount = creditAmount;
        }

        public void setCreditCard(CreditCardRequest creditCard) {
            this.creditCard = creditCard;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setDiscountCode(String discountCode) {
            this.discountCode = discountCode;
        }

        public void setIsFastBuyOrder(boolean fastBuyOrder) {
            isFastBuyOrder = fastBuyOrder;
        }

        public void setItems(List<OrderItem> items) {
            this.items = items;
        }

        public void setIsOfferBudgetPay(boolean offerBudgetPay) {
            this.offerBudgetPay = offerBudgetPay;
        }

        public void setRequest(DeviceInfo request) {
            this.request = request;
        }

        public void setShippingAddressId(String shippingAddressId) {
            this.shippingAddressId = shippingAddressId;
        }

        public void setShippingMethodId(String shippingMethodId) {
            this.shippingMethodId = shippingMethodId;
        }
    }
}
