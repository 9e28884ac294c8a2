/*
 * Reacts to any error by showing the deposit prompt page's empty state; nothing happens when no
 * page container is set.
 */
package app.savings.welcome

import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter

internal class PageErrorHandler(private val container: DepositPromptPresenter) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        container.pageContainer?.showEmpty()
    }
}
