package jaldelin

import app.guarantee.decline.GuaranteeDeclineCallbacks

/**
 * Presenter of a page that lets the user obtain a jaldelin. As a page's
 * [app.guarantee.decline.JaldelinView.obtainJaldelinPresenter] it also takes the decline view's
 * buttons: continue completes the jaldelin, cancel abandons it, retry obtains it again.
 */
interface ObtainJaldelinPresenter : GuaranteeDeclineCallbacks {
    fun onObtainJaldelinClicked()

    fun onJaldelinCompleted()

    fun onJaldelinCancelled()

    override fun onContinue() = onJaldelinCompleted()

    override fun onCancel() = onJaldelinCancelled()

    override fun onRetry() = onObtainJaldelinClicked()
}
