/*
 * Bundles a target object with an integer kind into a no-argument function. Invoking it casts the
 * target to the type that kind expects and runs one action: 0 sends BackButtonClicked, 1 reads a
 * backstack key from a Context, 2 reads a presenter's lazy model, and any other value reads a
 * selected payment option.
 */
package app.refund

import android.content.Context
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPage
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPath
import com.eldarix.feed.shop.ShopDynamicSectionsPage
import navigation3.BackstackKeys
import app.promotions.PaymentOptionSelector
import app.di.providers6.RefundsPresenter
import events.UiEventHandler

/** Action shared by several call sites; [kind] selects what is run against [target]. */
class DeferredAction(@JvmField val target: Any, @JvmField val kind: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? =
        when (kind) {
            0 -> { (target as UiEventHandler<RefundsPresenter.RefundsEvent>).handle(RefundsPresenter.RefundsEvent.BackButtonClicked) }
            1 -> { val __this = target as Context; PersonalizationQuizSearchPage.DEFAULT_INDEX; BackstackKeys.getKey(__this) as PersonalizationQuizSearchPath }
            2 -> ShopDynamicSectionsPage.dealsMallPresenterOf((target as ShopDynamicSectionsPage)).lazyModel.value
            else -> (target as PaymentOptionSelector).selectedOption
        }
}
