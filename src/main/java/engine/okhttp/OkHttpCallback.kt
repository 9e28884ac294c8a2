/*
 * Bridges an asynchronous OkHttp call to a suspended coroutine. onResponse resumes the
 * continuation with the response, and onFailure resumes it with an exception after mapping some
 * IOException types. onFailure returns without resuming when the continuation's state is o_2, and
 * onResponse returns without resuming when the call reports cancellation.
 */
package engine.okhttp

import kotlinx.coroutines.CancellableContinuation
import Cw.o_2
import Ev.f_2
import okhttp3.Callback
import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.n_2
import io.ktor.client.plugins.p_2
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Response

internal class OkHttpCallback(
    private val requestData: f_2,
    private val continuation: CancellableContinuation<Response>
) : okhttp3.Callback {
    override fun onFailure(call: Call, exception: IOException) {
        // Nothing to resume once the continuation has been cancelled
        if (CancellableContinuation.j.get(continuation) is o_2) return

        // A StreamAdapterIOException is replaced by its cause when it has one. Any other
        // non-timeout exception passes through unchanged.
        val cause = when {
            exception is StreamAdapterIOException -> {
                exception.cause ?: exception
            }
            exception is SocketTimeoutException -> {
                val message = exception.message
                // The contains check is case-sensitive. A timeout whose message lacks "connect"
                // goes to p_2.a instead.
                if (message != null && message.contains("connect")) {
                    // A null result from requestData.a(), or a null b, puts "unknown" into the
                    // message.
                    val timeout = (requestData.a() as n_2.a_2?)?.b ?: "unknown"
                    ConnectTimeoutException(
                        "Connect timeout has expired [url=${requestData.a}, connect_timeout=$timeout ms]",
                        exception
                    )
                } else {
                    p_2.a(requestData, exception)
                }
            }
            else -> exception
        }

        continuation.resumeWithException(cause)
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call leaves the continuation untouched, so the response is not delivered.
        if (call.isCanceled()) return

        continuation.resume(response)
    }
}
