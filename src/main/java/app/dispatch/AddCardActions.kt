/*
 * Chooses between two actions on an untyped target by an integer selector. Selector 0 asks a
 * campaign page to retry loading its data and returns Unit. Every other value reads the
 * AddCardInstrumentPath key for a Context and returns that key.
 */
package app.dispatch

import android.content.Context
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPage
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPresenter
import com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPage
import com.eldarix.payment.implementation.addcard.v2.AddCardInstrumentPath
import navigation3.BackstackKeys

// Runs one of two page actions on [target]; [from] selects which one.
class AddCardActions(@JvmField val target: Any, @JvmField val from: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (from) {

            0 -> {
                val container = target as CalvaFenCampaignPage;
                container.events.accept(CalvaFenCampaignPresenter.CalvaFenCampaignEvent.TryLoadingDataAgain)
                return Unit
            }


            else -> {
                return BackstackKeys.getKey(target as Context) as AddCardInstrumentPath
            }
        }
    }
}
