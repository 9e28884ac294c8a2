/*
 * Status code and raw body bytes of one HTTP exchange, as returned through RequestSender.send.
 */
package app.smarty;

public class ApiResponse {
    public final int statusCode;
    public final byte[] body;

    public ApiResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
