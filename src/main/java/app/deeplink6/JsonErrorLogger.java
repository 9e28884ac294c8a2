/*
 * Appends a JSONException's message to a builder the caller passes in, then sends the builder's
 * whole text to ErrorLogger.
 */
package app.deeplink6;

import log.ErrorLogger;

import org.json.JSONException;

public final class JsonErrorLogger {
    public static void logJsonError(JSONException exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        ErrorLogger.log(sb.toString());
    }
}
