/*
 * Forwards any error from the value-prop flow to the intro page's error handling unchanged.
 */
package app.savings.welcome

import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter

internal class ValuePropErrorHandler(private val container: IntroToMoneyValuePropPresenter) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        container.introPage.handleError(error)
    }
}
