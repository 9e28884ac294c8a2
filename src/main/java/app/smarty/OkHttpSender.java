/*
 * Last step of the request chain: turns an ApiRequest into an OkHttp GET, runs it synchronously
 * and wraps the status and body in an ApiResponse. Headers come from the request's map plus a
 * content-type entry, and the URL-encoded parameters form a query string appended to path. A 429
 * status yields a BodyResult that also carries response.i, from which RetryingSender reads
 * Retry-After.
 */
package app.smarty;

import com.smartystreets.api.exceptions.SmartyException;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import network.Call2;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpSender implements RequestSender {

    public final OkHttpClient client;

    public OkHttpSender() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The same 10000 millisecond value goes to all three builder calls.
        final int timeout = 10000;
        builder.g(timeout, TimeUnit.MILLISECONDS);
        builder.e(timeout, TimeUnit.MILLISECONDS);
        builder.b(timeout, TimeUnit.MILLISECONDS);

        client = new OkHttpClient(builder);
    }


    @Override
    public ApiResponse send(ApiRequest request) throws SmartyException, IOException {
        // Convert headers
        final Headers headers;
        HashMap<String, String> requestHeaders = request.headers;
        String mimeType = request.contentType;
        // Writes into the caller's header map, so the request keeps this entry after send returns.
        requestHeaders.put("content-type", mimeType);
        {
            Headers.Builder builder = new Headers.Builder();
            for (String key : requestHeaders.keySet()) {
                // HashMap allows null values, such as a null Referer, and these become empty
                // strings.
                String value = Optional.ofNullable(requestHeaders.get(key)).orElse("").toString();
                builder.a(key, value);
            }

            headers = builder.e();
        }

        // Convert params
        Request.Builder requestBuilder = new Request.Builder();

        String url = request.path;

        {
            StringBuilder resource = new StringBuilder(url);

            // Starts the query string; a path that already has a query keeps it, and new
            // parameters follow with &. Example: path /v with params key=k and license=a, gives
            // /v?key=k&license=a%2C.
            if (!resource.toString().contains("?")) {
                resource.append("?");
            }

            LinkedHashMap<String, String> queryParams = request.params;
            for (String key : queryParams.keySet()) {
                // This check fails only right after the ?, so the first parameter gets no
                // separator.
                if (!resource.toString().endsWith("?")) {
                    resource.append("&");
                }

                // If encoding throws, an empty string is used in its place.
                String encodedKey = "";
                try {
                    encodedKey = URLEncoder.encode(key, "UTF-8");
                } catch (Exception ignore) {
                }

                String value = queryParams.get(key);
                String encodedValue = "";
                try {
                    encodedValue = URLEncoder.encode(value, "UTF-8");
                } catch (Exception ignore) {
                }

                resource.append(encodedKey).append("=").append(encodedValue);
            }

            requestBuilder.url(resource.toString());
        }
        final Request httpRequest;
        {
            requestBuilder.headers(headers);
            // GET with no body; the content-type header is still sent.
            requestBuilder.method("GET", null);

            httpRequest = requestBuilder.build();
        }

        Call2 call = (Call2) client.newCall(httpRequest);
        // try-with-resources closes the response, and with it the body, after the bytes are read.
        try (Response response = call.execute()) {
            final ApiResponse apiResponse;

            int statusCode = response.g;
            ResponseBody body = response.j;
            // The whole body is read into memory before the status is examined.
            byte[] bytes = body.b();
            if (statusCode == 429) {
                // Too many requests, return the headers so we can potential retry
                apiResponse = new BodyResult(statusCode, bytes);
                ((BodyResult) apiResponse).body3 = response.i;
            } else {
                apiResponse = new ApiResponse(statusCode, bytes);
            }

            return apiResponse;
        } catch (IOException ioException) {
            // I/O errors are rethrown to the caller.
            throw ioException;
        }

    }
}
