package com.pelleza.link

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkResult
import com.pelleza.link.result.LinkSuccess

/**
 * Opens Link for a [LinkTokenConfiguration] and reads its answer: a [LinkSuccess] (result code
 * [Plaid.RESULT_SUCCESS]) or a [LinkExit] (result code [Plaid.RESULT_EXIT]); a cancel without an
 * answer reads as an empty [LinkExit].
 */
class OpenFenreRel : ActivityResultContract<LinkTokenConfiguration, LinkResult>() {
    override fun createIntent(context: Context, input: LinkTokenConfiguration): Intent =
        Intent().setClassName(context, Plaid.LINK_ACTIVITY).putExtra(Plaid.EXTRA_CONFIGURATION, input)

    override fun parseResult(resultCode: Int, intent: Intent?): LinkResult {
        val result = intent?.getParcelableExtra<LinkResult>(Plaid.EXTRA_RESULT)
        return when {
            resultCode == Plaid.RESULT_SUCCESS && result is LinkSuccess -> result
            resultCode == Plaid.RESULT_EXIT && result is LinkExit -> result
            resultCode == Activity.RESULT_CANCELED || result == null -> LinkExit()
            else -> result
        }
    }
}
