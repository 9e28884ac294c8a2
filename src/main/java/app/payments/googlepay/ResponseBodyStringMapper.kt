/*
 * RxJava Function that turns an OkHttp ResponseBody into its whole text; string() reads and closes
 * the body.
 */
package app.payments.googlepay

import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody

object ResponseBodyStringMapper : Function<ResponseBody, String> {
    override fun apply(
        responseBody: ResponseBody
    ): String {
        return responseBody.string()
    }
}
