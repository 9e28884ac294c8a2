/*
 * Classifies HTTP status codes: 500 and above is a server error, while retryable adds 404 to 428,
 * 431 and 451, so 428 qualifies and 429 does not.
 */
package app.network.status;

public final class HttpStatusChecker {

    public static final boolean isServerError(int statusCode) {
        return statusCode >= 500;
    }

    public static final boolean isRetryableStatus(int statusCode) {
        return statusCode >= 500 || (404 <= statusCode && statusCode < 429) || statusCode == 431 || statusCode == 451;
    }
}
