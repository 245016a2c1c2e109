/*
 * Fetches the auction list asynchronously through Retrofit and sends each outcome to one
 * AuctionCallback method. fetchAuction passes RequestSigner's result for the label "FetchAuction"
 * with the request. onResponse then checks, in order, for a missing body or inner response, a
 * valid status, and finally the error code, while transport errors go to onNetworkFailure.
 */
package app.network;

import api.ApiClient;
import api.ApiService;
import auth.RequestSigner;
import callbacks.AuctionCallback;
import com.quavavel.data.model.response.AuctionListWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuctionManager extends ResponseChecker {
    public static AuctionManager instance = new AuctionManager();
    private ApiService apiService;

    private AuctionManager() {
        this.apiService = ApiClient.create(ApiService.class);
    }

    public static AuctionManager getInstance() {
        return instance;
    }

    public void fetchAuction(final AuctionCallback auctionCallback) {
        apiService.fetchAuction(RequestSigner.sign("FetchAuction")).enqueue(new Callback<AuctionListWrapper>() {
            @Override
            public void onResponse(Call<AuctionListWrapper> call, Response<AuctionListWrapper> httpResponse) {
                AuctionListWrapper response = httpResponse.body();

                // Retrofit yields a null body for non-2xx HTTP replies, so those are reported as
                // network failures, together with bodies that have no inner response.
                if (isNullResponse(response) || response.getResponse() == null) {
                    auctionCallback.onNetworkFailure();
                } else if (isValidResponse(response.getResponse())) {
                    auctionCallback.onAuctionLoaded(response);
                } else {
                    // An invalid status that carries error code 11 is still delivered through
                    // onAuctionLoaded, the same as a valid reply; any other error is passed on by
                    // its message.
                    if (response.getResponse().getError() != null && response.getResponse().getError().getCode() == 11) {
                        auctionCallback.onAuctionLoaded(response);
                    } else {
                        auctionCallback.onError(
                                response.getResponse().getError().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AuctionListWrapper> call, Throwable t) {
                auctionCallback.onNetworkFailure();
            }
        });
    }
}
