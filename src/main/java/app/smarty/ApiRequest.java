/*
 * Mutable request description filled in by the interceptors and read by OkHttpSender. OkHttpSender
 * turns params into a query string on path and headers into HTTP headers.
 */
package app.smarty;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ApiRequest {
    public final LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
    public final HashMap<String, String> headers = new HashMap<String, String>();
    public final String baseUrl = "";
    public String path = "";
    public final String contentType = "application/json";

    public void putParam(String key, String value) {
        // Null values and empty keys are dropped silently, while a null key throws from length().
        // Putting an existing key replaces its value but keeps its first position in the query
        // order.
        if (value == null || key.length() == 0) {
            return;
        }
        params.put(key, value);
    }
}
