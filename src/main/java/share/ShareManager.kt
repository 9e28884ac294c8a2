package share

import android.content.Context
import android.content.ContextWrapper
import app.auth.ReferralSource.ReferralOrigin

/**
 * Opens the share sheets of the activity that hosts a page (the root activity, a [BaseView]).
 * The activity is looked up at each call, so the manager holds no activity of its own.
 */
class ShareManager(private val context: Context) {

    /** Shares a plain link through the system chooser. */
    fun share(url: String) {
        baseView(context).shareUrl(url)
    }

    /** Shares a referral link made for [origin]; [message] is the text sent with it. */
    fun share(url: String, origin: ReferralOrigin, message: String?) {
        baseView(context).shareReferral(url, origin, message)
    }

    private tailrec fun baseView(context: Context): BaseView = when (context) {
        is BaseView -> context
        is ContextWrapper -> baseView(context.baseContext)
        else -> throw IllegalStateException("No BaseView activity hosts $context")
    }
}
