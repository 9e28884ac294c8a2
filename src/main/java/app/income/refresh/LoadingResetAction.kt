/*
 * An RxJava Action that switches off the loading state on a presenter whose type is chosen by
 * kind.
 */
package app.income.refresh

import io.reactivex.rxjava3.functions.Action

class LoadingResetAction(
    val target: Any,
    val kind: Int,
) : Action {
    override fun run() {
        // Kind 0 expects an IncomeRefreshPresenter and any other value expects an
        // InAppBrowserPresenter; a mismatched target throws ClassCastException.
        when (kind) {
            0 -> (target as com.eldarix.superapp.implementation.income.IncomeRefreshPresenter).page.setLoading(false)
            else -> {
                val browserPresenter = target as com.eldarix.browser.implementation.InAppBrowserPresenter
                browserPresenter.page.setVirtualCardButtonClickable(true)
                browserPresenter.page.setLoading(false)
            }
        }
    }
}
