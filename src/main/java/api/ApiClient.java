package api;

import android.os.Handler;
import android.os.Looper;

import com.app.core.ApiUrls;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The Gson is a plain one: many models carry @SerializedName
 * without @Expose, and the request bodies are inner classes, so both must travel as they are.
 */
public class ApiClient {

    /**
     * One client for every service, so all calls share its connection pool and dispatcher.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();

    private static final Gson gson = new Gson();

    private ApiClient() {
    }

    public static <T> T create(Class<T> service) {
        return createWithBaseUrl(ApiUrls.apiBaseUrl, service);
    }

    public static <T> T createSecondary(Class<T> service) {
        return createWithBaseUrl(ApiUrls.secondaryApiUrl, service);
    }

    /**
     * Callbacks run on the main thread. Retrofit picks it by itself only when it sees Dalvik, so
     * it is named here for every host (Robolectric included).
     */
    public static <T> T createWithBaseUrl(String baseUrl, Class<T> service) {
        // A new Retrofit is built on each call. Services share only the client, the Gson and the
        // main-thread executor.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(service);
    }
}
