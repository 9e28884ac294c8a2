/*
 * Sets each request's path to prefix plus its base URL, then forwards it to the next sender and
 * returns that sender's response.
 */
package app.smarty;

import com.smartystreets.api.exceptions.SmartyException;

import java.io.IOException;

public final class PrefixedUrlInterceptor implements RequestSender {
    public String prefix;
    public RequestSender next;

    @Override
    public final ApiResponse send(ApiRequest clientRequest) throws IOException, SmartyException, InterruptedException {
        clientRequest.path = this.prefix + clientRequest.baseUrl;
        return this.next.send(clientRequest);
    }
}
