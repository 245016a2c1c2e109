/*
 * Fetches product details and paged or filtered item lists from a service whose base URL is chosen
 * at runtime. withBaseUrl builds the ApiService into a static field shared by the single instance.
 * Each fetch method uses whichever service was set most recently. Item-list replies tell a missing
 * list section apart from an invalid one and give each a different error text.
 */
package app.network;

import api.ApiClient;
import api.ApiService;
import app.catalog.model.ItemListResult;
import com.quavavel.data.model.response.ProductCallback;
import com.quavavel.data.model.response.ProductDetailWrapper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductManager extends ResponseChecker {
    /**
     * This field is static and starts as null. Only withBaseUrl assigns it, so withBaseUrl must
     * run before any fetch method.
     */
    private static ApiService sharedApiService;
    public static ProductManager instance = new ProductManager();

    private ProductManager() {
    }

    /**
     * Each call replaces the shared service for every holder of this instance, so all later
     * fetches use the new base URL, including fetches through references obtained earlier.
     */
    public static ProductManager withBaseUrl(String base) {
        sharedApiService = ApiClient.createWithBaseUrl(base, ApiService.class);
        return instance;
    }

    /**
     * Product-detail replies are checked on productDetailInformation. An invalid or missing
     * section gives a fixed error text instead of a server message.
     */
    public void fetchProductDetails(String prodId, final ProductDetailsCallback callback) {
        sharedApiService.fetchProductDetails("YOUR_API_KEY", "true", prodId)
                .enqueue(new Callback<ProductDetailWrapper>() {
                    @Override
                    public void onResponse(Call<ProductDetailWrapper> call, Response<ProductDetailWrapper> httpResponse) {
                        ProductDetailWrapper productDetailWrapper = httpResponse.body();
                        // The early return keeps a null body away from the field access below.
                        if (isNullResponse(productDetailWrapper)) {
                            callback.onNetworkFailure();
                            return;
                        }

                        if (isValidResponse(productDetailWrapper.productDetailInformation)) {
                            callback.onProductDetails(productDetailWrapper);
                        } else {
                            callback.onError("Product details are not available");
                        }
                    }

                    @Override
                    public void onFailure(Call<ProductDetailWrapper> call, Throwable th) {
                        callback.onNetworkFailure();
                    }
                });
    }

    /**
     * page is passed straight to the service, without any range check.
     */
    public void fetchItem(int page, final ProductCallback callback) {
        sharedApiService.fetchItem("YOUR_API_KEY", page).enqueue(new Callback<ItemListResult>() {
            @Override
            public void onResponse(Call<ItemListResult> call, Response<ItemListResult> httpResponse) {
                ItemListResult itemListResult = httpResponse.body();
                if (isNullResponse(itemListResult)) {
                    callback.onNetworkFailure();
                } else if (isValidResponse(itemListResult.getProductListInformation())) {
                    callback.handleResult(itemListResult);
                } else if (itemListResult.getProductListInformation() == null) {
                    callback.onError("Something went wrong");
                } else {
                    callback.onError("No item found. Please try later");
                }
            }

            @Override
            public void onFailure(Call<ItemListResult> call, Throwable th) {
                callback.onNetworkFailure();
            }
        });
    }

    /**
     * Handles results the same way as fetchItem, but the query comes from the caller's map of
     * parameters instead of a page number.
     */
    public void fetchItemByParams(Map<String, String> params, final ProductCallback callback) {
        sharedApiService.fetchItemByParams("YOUR_API_KEY", params).enqueue(new Callback<ItemListResult>() {
            @Override
            public void onResponse(Call<ItemListResult> call, Response<ItemListResult> httpResponse) {
                ItemListResult itemListResult = httpResponse.body();
                if (isNullResponse(itemListResult)) {
                    callback.onNetworkFailure();
                } else if (isValidResponse(itemListResult.getProductListInformation())) {
                    callback.handleResult(itemListResult);
                } else if (itemListResult.getProductListInformation() == null) {
                    callback.onError("Something went wrong");
                } else {
                    callback.onError("No item found. Please try later");
                }
            }

            @Override
            public void onFailure(Call<ItemListResult> call, Throwable th) {
                callback.onNetworkFailure();
            }
        });
    }
}
