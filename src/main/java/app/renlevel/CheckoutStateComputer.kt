/*
 * Produces a value on demand for one of four receivers chosen by kind: a PageStateHolder built
 * from the review presenter's page data, the result of running a Function0<Unit>, a quiz search
 * presenter, or a shop section offset.
 */
package app.renlevel

import checkout.flow.PaymentPageData
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPage
import com.eldarix.feed.shop.ShopDynamicSectionsPage

class CheckoutStateComputer(val receiver: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val presenter = receiver as ReviewAndPaymentPresenter
            val pageData = presenter.pageData
            // The when has no else, so InstallmentsPageData and SplitPayPageData must be every
            // case of PaymentPageData; each is mapped with the same response, experimentation and
            // card type.
            val presentationalData = when (pageData) {
                is PaymentPageData.InstallmentsPageData -> presenter.uiMapper.createReview(
                    pageData.pfResponse,
                    presenter.experimentation,
                    pageData.cardType,
                )
                is PaymentPageData.SplitPayPageData -> presenter.uiMapper.createSplitPayReview(
                    pageData.pfResponse,
                    presenter.experimentation,
                    pageData.cardType,
                )
            }
            PageStateHolder(presentationalData)
        }
        1 -> {
            val composable = receiver as Function0<Unit>
            composable.invoke()
        }
        2 -> PersonalizationQuizSearchPage.createPresenter(receiver as PersonalizationQuizSearchPage)
        else -> (receiver as ShopDynamicSectionsPage).searchSectionOffsetState.offset()
    }
}
