package app.network;

import account.AccountStatusResponse;
import api.ApiClient;
import api.ApiService;
import callbacks.AccountStatusCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountStatusManager extends ResponseChecker {
    public static AccountStatusManager instance = new AccountStatusManager();

    private ApiService apiService;

    private AccountStatusManager() {
        this.apiService = ApiClient.create(ApiService.class);
    }

    public static AccountStatusManager getInstance() {
        return instance;
    }

    public void fetchAccountStatus(final AccountStatusCallback callback, String accountId) {
        apiService.fetchAccountStatus(accountId).enqueue(new Callback<AccountStatusResponse>() {
            @Override
            public void onResponse(Call<AccountStatusResponse> call, Response<AccountStatusResponse> httpResponse) {
                AccountStatusResponse response = httpResponse.body();
                if (isNullResponse(response)) {
                    // No callback for an empty body
                } else {
                    callback.onAccountStatus(response.getAccountStatus());
                }
            }

            @Override
            public void onFailure(Call<AccountStatusResponse> call, Throwable th) {
            }
        });
    }
}
