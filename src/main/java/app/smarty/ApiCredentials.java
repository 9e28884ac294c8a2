/*
 * Immutable key and referer pair that CredentialsInterceptor copies onto each outgoing request.
 */
package app.smarty;

public final class ApiCredentials {
    public final String key;
    public final String referer;

    public ApiCredentials(String key, String referer) {
        this.key = key;
        this.referer = referer;
    }
}
