/*
 * Adapts the presenter into a one-argument function that passes each PfResult directly to its
 * pfResultHandler.
 */
package app.renlevel

import app.onboarding.state.PfResult
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter

internal class PageResultForwarder(page: AdaptiveTermsPresenter) : Function1<PfResult, Unit> {
    private val page: AdaptiveTermsPresenter = page

    override fun invoke(result: PfResult) {
    this.page.pfResultHandler.handle(result)
}
}
