package auth;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs a backend call: the value for the Signature header of the path it goes to (relative to
 * the API base, with its query), so the backend can tell that the request reached the path it was
 * made for.
 */
public class RequestSigner {

    private RequestSigner() {
    }

    /**
     * The SHA-256 of the path, in lower-case hex.
     */
    public static String sign(String path) {
        try {
            // The path must be byte for byte what is sent, query included, or the signature
            // differs.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(path.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and prints bytes unsigned, e.g. -1 as "ff". 32 bytes
                // give 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256.
            throw new IllegalStateException(e);
        }
    }
}
