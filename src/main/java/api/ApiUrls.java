package api;

/**
 * Absolute addresses of backend paths, for calls that take a whole URL.
 */
public class ApiUrls {

    private ApiUrls() {
    }

    /**
     * The path (with its query) resolved against the API base, e.g. "profile?userId=7".
     */
    public static String getUrl(String relativePath) {
        // Plain concatenation with no encoding, so relativePath and its query must already be
        // URL-safe.
        return com.app.core.ApiUrls.apiBaseUrl + relativePath;
    }
}
