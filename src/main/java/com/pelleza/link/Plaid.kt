package com.pelleza.link

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.pelleza.internal.PlaidComponent
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkResult

/**
 * The bank-link SDK's entry point: opens Link for a token configuration, holds the app's event
 * listener and hands the session's result back to the opener.
 */
object Plaid {
    /** Request code with which Link is opened; FenreRelResultHandler matches results on it. */
    const val REQUEST_CODE = 3364
    const val RESULT_SUCCESS = 100
    const val RESULT_EXIT = 102
    const val EXTRA_CONFIGURATION = "link_configuration"
    const val EXTRA_RESULT = "link_result"
    internal const val LINK_ACTIVITY = "com.pelleza.link.internal.LinkActivity"

    private var linkEventListener: ((LinkEvent) -> Unit)? = null

    private val component = PlaidComponent()

    /** The SDK's parts, among them the store of the open Link session. */
    fun getComponent(): PlaidComponent = component

    fun create(application: Application, configuration: LinkTokenConfiguration): PlaidHandler =
        PlaidHandler(application, configuration)

    fun setLinkEventListener(listener: (LinkEvent) -> Unit) {
        linkEventListener = listener
    }

    fun clearLinkEventListener() {
        linkEventListener = null
    }

    /** Hands a Link step to the app's listener, if one is set. */
    fun onLinkEvent(event: LinkEvent) {
        linkEventListener?.invoke(event)
    }

    /** Ends Link's [activity] with [result] under [resultCode]. */
    fun setLinkResultAndFinish(activity: Activity, resultCode: Int, result: LinkResult) {
        activity.setResult(resultCode, Intent().putExtra(EXTRA_RESULT, result))
        activity.finish()
    }
}

/** A Link session ready to open for one token configuration. */
class PlaidHandler(
    private val application: Application,
    private val configuration: LinkTokenConfiguration,
) {
    fun open(activity: Activity) {
        activity.startActivityForResult(OpenFenreRel().createIntent(activity, configuration), Plaid.REQUEST_CODE)
    }
}
