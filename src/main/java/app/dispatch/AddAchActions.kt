/*
 * Maps an integer selector to one action on an untyped target. It can close a campaign page, run a
 * callback, read an AddAchInstrumentPath key for a Context, or send a close event to a promotions
 * handler. Every selector other than 0, 1 or 2 takes the last branch. A target of the wrong type
 * fails its cast with ClassCastException.
 */
package app.dispatch

import android.content.Context
import com.eldarix.browser.implementation.bottomsheet.PostPurchasePromotionsPresenter
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPage
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPresenter
import com.eldarix.payment.implementation.addach.v2.AddAchInstrumentPage
import com.eldarix.payment.implementation.addach.v2.AddAchInstrumentPath
import events.UiEventHandler
import navigation3.BackstackKeys

// Runs one of several page actions on [target]; [from] selects which one.
class AddAchActions(@JvmField val target: Any, @JvmField val from: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (from) {

            0 -> {
                val container = target as CalvaFenCampaignPage;
                container.events.accept(CalvaFenCampaignPresenter.CalvaFenCampaignEvent.OnCloseClicked)
                return Unit
            }


            1 -> {
                val renderHostRoot = target as () -> Unit
                renderHostRoot.invoke()
                return Unit
            }
            
            2 -> {
                // Unlike the other branches, this one returns the key rather than Unit, and the
                // cast fails if getKey yields a key of another type.
                return BackstackKeys.getKey(target as Context) as AddAchInstrumentPath
            }
            
            else -> {
                val container = target as UiEventHandler<Any>;
                container.handle(PostPurchasePromotionsPresenter.PromotionsEvent.OnCloseClicked)
                return Unit
            }
        }
    }
}
