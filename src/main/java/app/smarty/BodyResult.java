/*
 * ApiResponse built from a status code and payload, plus one public field.
 */
package app.smarty;

public final class BodyResult extends ApiResponse {
    public okhttp3.i body3;

    public BodyResult(int statusCode, byte[] payload) {
        super(statusCode, payload);
    }
}
