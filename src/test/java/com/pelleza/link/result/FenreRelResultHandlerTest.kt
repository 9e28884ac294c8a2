/*
 * Feeds the result handler an activity result that carries a LinkSuccess. It checks that the
 * handler reports the result as handled and passes the same token and session id to onSuccess.
 */
package com.pelleza.link.result

import android.app.Application
import android.content.Intent
import com.pelleza.link.Plaid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FenreRelResultHandlerTest {
    @Test
    fun linkSuccessReachesOnSuccess() {
        var received: LinkSuccess? = null
        val handler = FenreRelResultHandler(onSuccess = { received = it })
        val success = LinkSuccess("public-token", LinkSuccessMetadata(linkSessionId = "session-1"))

        // The request code, the success result code and the extra key all come from Plaid's
        // constants. The LinkSuccess travels as an Intent extra.
        val handled = handler.onActivityResult(
            Plaid.REQUEST_CODE,
            Plaid.RESULT_SUCCESS,
            Intent().putExtra(Plaid.EXTRA_RESULT, success),
        )

        assertTrue(handled)
        assertEquals("public-token", received?.publicToken)
        assertEquals("session-1", received?.metadata?.linkSessionId)
    }
}
