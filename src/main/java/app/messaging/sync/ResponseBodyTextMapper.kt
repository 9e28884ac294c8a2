/*
 * Reads all remaining bytes of the response body, decoded as UTF-8 text.
 */
package app.messaging.sync

import okhttp3.ResponseBody

internal object ResponseBodyTextMapper : (ResponseBody) -> String {
    override fun invoke(responseBody: ResponseBody): String = responseBody.source().readUtf8()
}
