/*
 * Request step that adds the key query parameter and the Referer header from its ApiCredentials,
 * then hands the request to an HttpSender.
 */
package app.smarty;

import com.smartystreets.api.exceptions.SmartyException;

import java.io.IOException;

public final class CredentialsInterceptor implements RequestSender {
    public final ApiCredentials credentials;
    public final HttpSender sender;

    public CredentialsInterceptor(ApiCredentials credentials, HttpSender sender) {
        this.credentials = credentials;
        this.sender = sender;
    }


    @Override
    public ApiResponse send(ApiRequest request) throws SmartyException, IOException, InterruptedException {
        // putParam skips this if the key is null. Because the request is changed in place, sending
        // the same request again overwrites these entries rather than adding duplicates.
        request.putParam("key", credentials.key);
        // A null referer is stored as a null value, which OkHttpSender later turns into an empty
        // header value.
        request.headers.put("Referer", credentials.referer);
        return sender.send(request);
    }
}
