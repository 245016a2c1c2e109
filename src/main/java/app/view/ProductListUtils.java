/*
 * Turns product and variant data into the lists that drive option and quantity pickers, and saves
 * a customer's default address ids in preferences. buildCartItems flattens variants into
 * ProductItems. buildChoices then groups those items into VariantItems, optionally adding a "Buy
 * All" group from buildBuyAllItems. buildBuyAllItems changes the items it picks in place, so those
 * items carry the new group name wherever else they are held. buildQuantityOptions produces the
 * quantity strings. The address and card methods read Customer lists and report whether defaults
 * exist.
 */
package app.view;

import android.content.Context;
import android.text.TextUtils;

import com.quavavel.data.model.response.BillingAddress;
import com.quavavel.data.model.response.Card;
import com.quavavel.data.model.response.Customer;
import com.quavavel.data.model.response.ProductItem;
import com.quavavel.data.model.response.ProductVariant;
import com.quavavel.data.model.response.VariantOptionQualifier;
import com.quavavel.data.model.response.VariantSelection;

import util.PreferenceManager;

import util.Logger;
import util.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ProductListUtils {

    // ── Variant / Size Logic ──────────────────────────────────────────────

    public static boolean hasSentinelCode(List<ProductItem> variantList) {
        // An empty list, as NetworkUtils.isEmpty reports it, has no sentinel.
        if (NetworkUtils.isEmpty(variantList)) return false;
        boolean sentinel = false;
        for (int i = 0; i < variantList.size(); i++) {
            // Case-insensitive comparison of each stock code; the first match ends the scan.
            if ("-9999".equalsIgnoreCase(variantList.get(i).getStockCode())) {
                sentinel = true;
                break;
            }
        }
        return sentinel;
    }

    /**
     * Builds the cart items: the selected variant first, then every other variant
     * that ends up with a group name.
     * Qualifiers without a name set the group name, named ones set the size.
     */
    public static List<ProductItem> buildCartItems(List<ProductVariant> variantList, VariantSelection selectedVariant) {
        // Needs non-null code, stock and qualifier lists on the selected variant and on every
        // listed variant. Each item gets mlpGroupId 1, and its stock level is used for both
        // remaining stock and quantity.
        List<ProductItem> cartItems = new LinkedList<>();
        ProductItem addItem = new ProductItem();
        addItem.setStockCode(selectedVariant.code);
        addItem.setMlpGroupId(1);
        addItem.setStockRemaining(selectedVariant.stock.stockLevel);
        addItem.setQuantity(selectedVariant.stock.stockLevel);
        // Later qualifiers overwrite earlier ones. For example, qualifiers [{name "", value
        // "Red"}, {name "Size", value "M"}] give group name "Red" and size "M".
        for (int qualifierIndex = 0; qualifierIndex < selectedVariant.variantOptionQualifiers.size(); qualifierIndex++) {
            VariantOptionQualifier selected = selectedVariant.variantOptionQualifiers.get(qualifierIndex);
            boolean isSize = selected.name == null || selected.name.isEmpty();
            if (isSize) {
                addItem.setGroupName(selected.value);
            } else {
                addItem.setSize(selected.value);
            }

        }

        // The selected item is added even when it has no group name, unlike the items added below.
        cartItems.add(addItem);

        for (int variantIndex = 0; variantIndex < variantList.size(); variantIndex++) {
            // Skips the selected variant by a case-insensitive code match, so "abc" and "ABC"
            // count as the same variant.
            if (selectedVariant.code.equalsIgnoreCase(variantList.get(variantIndex).code)) continue;
            ProductItem variantAddItem = new ProductItem();
            variantAddItem.setStockCode(variantList.get(variantIndex).code);
            variantAddItem.setMlpGroupId(1);
            variantAddItem.setStockRemaining(variantList.get(variantIndex).stock.stockLevel);
            variantAddItem.setQuantity(variantList.get(variantIndex).stock.stockLevel);
            for (int qualifierIndex = 0; qualifierIndex < variantList.get(variantIndex).variantOptionQualifiers.size(); qualifierIndex++) {
                VariantOptionQualifier selected = variantList.get(variantIndex).variantOptionQualifiers.get(qualifierIndex);
                boolean isSize = selected.name == null || selected.name.isEmpty();
                if (isSize) {
                    variantAddItem.setGroupName(selected.value);
                } else {
                    variantAddItem.setSize(selected.value);
                }
            }

            // A variant without an unnamed qualifier has an empty group name and is left out.
            if (!TextUtils.isEmpty(variantAddItem.getGroupName())) cartItems.add(variantAddItem);
        }
        return cartItems;
    }

    public static List<VariantItem> buildChoices(List<ProductItem> productList, int groupType, boolean isBuyAll) {
        Map<String, List<ProductItem>> groupMap = new LinkedHashMap<>();
        // Works on a copy, so the caller's list is not grown by the addAll below.
        List<ProductItem> products = new ArrayList<>(productList);
        for (int i = 0; i < products.size(); i++) {
            boolean hasGroupId = products.get(i).getMlpGroupId() != 0;
            // Uppercasing makes the "MA" test case-insensitive: a code like "xma12" is excluded.
            // It also requires a non-null stock code for items with a group id.
            boolean isMA = hasGroupId && products.get(i).getStockCode().toUpperCase().contains("MA");

            if (hasGroupId && !isMA) {
                // Groups by group name in first-seen order; a null group name becomes a null map
                // key, which LinkedHashMap accepts.
                List<ProductItem> groupItems = groupMap.get(products.get(i).getGroupName());
                if (groupItems == null) {
                    groupItems = new ArrayList<>();
                }
                groupItems.add(products.get(i));
                groupMap.put(products.get(i).getGroupName(), groupItems);
            }
        }
        // "Buy All" is added last, after every named group, because LinkedHashMap keeps insertion
        // order.
        if (groupType == 2 && isBuyAll) {
            // Built from all products with a group id, including the "MA" codes excluded above,
            // and it renames the chosen items in place.
            List<ProductItem> buyList = buildBuyAllItems(products);
            products.addAll(buyList);
            Logger.log("choiceModelList", "" + buyList.size());
            groupMap.put("Buy All", buyList);
        }
        List<VariantItem> choices = new ArrayList<>();
        for (Map.Entry<String, List<ProductItem>> group : groupMap.entrySet()) {
            Logger.log("choiceModelList", group.getKey());
            if (!NetworkUtils.isEmpty(group.getValue())) {
                Logger.log("choiceModelList1", group.getKey());
                VariantItem choiceModel = new VariantItem();
                choiceModel.setName(group.getKey());
                // Sequence and group id come from the first item in each group.
                choiceModel.setGroupSequence(group.getValue().get(0).getGroupSequence());
                choiceModel.setMlpGroupId(group.getValue().get(0).getMlpGroupId());
                choiceModel.setOptions(group.getValue());
                choices.add(choiceModel);
            }
        }
        return choices;
    }

    // ── Stock / Quantity Logic ────────────────────────────────────────────

    /**
     * Load Quantity list to be displayed in Quantity filter
     *
     * @param limitCount
     * @param remainingStockCount
     * @return
     */
    public static List<String> buildQuantityOptions(int limitCount, int remainingStockCount) {
        // A zero limit or zero stock gives the single entry "0". Otherwise the entries run from
        // "1" to the smaller of the two. For example, limit 5 and stock 3 give ["1", "2", "3"]. A
        // negative limit or stock that is not zero gives an empty list.
        List<String> quantityList = new ArrayList<>();
        if (limitCount == 0 || remainingStockCount == 0) {
            quantityList.add("0");
        } else {
            int count = Math.min(limitCount, remainingStockCount);
            for (int i = 1; i <= count; i++) {
                quantityList.add(String.valueOf(i));
            }
        }
        return quantityList;
    }

    /**
     * BuyAll Logic: for every size shared by more than one product, the first
     * product of that size is relabelled with group name "Buy All" and rank 10.
     */

    private static List<ProductItem> buildBuyAllItems(List<ProductItem> productItems) {
        Map<String, List<ProductItem>> groupBySize = new LinkedHashMap<>();
        // Group the products that have a group id by size
        for (int itemIndex = 0; itemIndex < productItems.size(); itemIndex++) {

            boolean hasGroupId = productItems.get(itemIndex).getMlpGroupId() != 0;
            if (!hasGroupId) continue;

            // Items are keyed by size in first-seen order; a null size forms its own group.
            List<ProductItem> sizeList = groupBySize.get(productItems.get(itemIndex).getSize());
            if (sizeList == null) {
                sizeList = new ArrayList<>();
            }
            sizeList.add(productItems.get(itemIndex));
            groupBySize.put(productItems.get(itemIndex).getSize(), sizeList);

        }

        List<ProductItem> buyAllList = new ArrayList<>();

        for (Map.Entry<String, List<ProductItem>> eachSizeMap : groupBySize.entrySet()) {
            boolean hasMultipleGroups = eachSizeMap.getValue().size() > 1;
            boolean hasItems = eachSizeMap.getValue().size() > 0;
            // Only sizes held by two or more items qualify. For example, sizes [S, S, M] make the
            // first S item "Buy All" with rank 10, and M is skipped.
            if (hasMultipleGroups && hasItems) {
                ProductItem buyAll = eachSizeMap.getValue().get(0);
                buyAll.setGroupName("Buy All");
                buyAll.setRank(10);
                buyAllList.add(buyAll);
            }
        }

        return buyAllList;
    }

    // ── Address / Payment Logic ───────────────────────────────────────────

    public static boolean applyDefaultAddresses(Customer customer, Context context) {
        // Returns false with nothing stored when either address list is empty.
        boolean hasNoAddresses = NetworkUtils.isEmpty(customer
                .getShippingAddress());
        if (NetworkUtils.isEmpty(customer
                .getBillingAddress()) || hasNoAddresses) {

            return false;
        }

        List<BillingAddress> billingAddresses = customer.getBillingAddress();
        boolean isDefaultBillingSet = false;

        // Only the first billing address flagged default is stored.
        for (BillingAddress billingAddress : billingAddresses) {
            if (billingAddress.getDefault()) {
                PreferenceManager.getInstance(context).putInt("Default_Billing_Address_Id", billingAddress.getAddressId());
                isDefaultBillingSet = true;
                break;
            }
        }
        // Without a default billing address, no shipping id is stored either.
        if (!isDefaultBillingSet) {

            return false;
        }


        boolean isDefaultShippingSet = false;
        if (customer
                .getShippingAddress() != null && customer
                .getShippingAddress().size() > 0) {
            for (int i = 0; i < customer
                    .getShippingAddress().size(); i++) {
                // The first shipping address flagged default wins and ends the loop.
                if (customer
                        .getShippingAddress().get(i).getDefault()) {
                    PreferenceManager.getInstance(context).putInt("Default_Shipping_Address_Id", customer
                            .getShippingAddress().get(i).getAddressId());
                    isDefaultShippingSet = true;
                    break;
                }
                // No default shipping address: fall back to the first one
                if (i == customer
                        .getShippingAddress().size() - 1 && !isDefaultShippingSet) {
                    PreferenceManager.getInstance(context).putInt("Default_Shipping_Address_Id", customer
                            .getShippingAddress().get(0).getAddressId());
                    isDefaultShippingSet = true;
                }
            }
        }
        return isDefaultShippingSet;
    }

    public static boolean hasDefaultCard(Customer customer) {
        // No cards means no default card.
        if (NetworkUtils.isEmpty(customer.getCards())) {

            return false;
        }


        boolean hasDefaultCard = false;
        for (Card card : customer.getCards()) {
            if (card.getDefault()) {
                hasDefaultCard = true;
                break;
            }
        }
        return hasDefaultCard;
    }
}
