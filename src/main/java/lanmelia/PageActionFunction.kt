/*
 * Runs one of five actions on obj, picked by callValue, and casts obj to the type that branch
 * expects. If obj has any other type, the cast throws ClassCastException. Branches 0, 1 and the
 * fallback return objects, while 2 and 3 act only through side effects.
 */
package lanmelia

import android.content.Context
import navigation3.BackstackKeys
import events.UiEventHandler
import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage
import com.eldarix.pelvofen.implementation.nsf.ui.NSFTransferPage
import com.eldarix.savings.v2.implementation.directdeposit.path.ManageDirectDepositPath
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPageContainer
import com.eldarix.search.implementation.universalsearch.ca.SearchPresenter

/**
 * Runs one of several page actions on [obj], chosen by [callValue].
 */
class PageActionFunction(val obj: Any, val callValue: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Values 0 to 3 select specific branches. Any other value, negatives included, falls to
        // the NewAddressPage branch.
        when (callValue) {
            0 -> {
                var page = obj as NSFTransferPage
               // This returns a presenter built by the page's own factory from the page's UI
               // events.
               return page.presenterFactory.createPresenter(page.uiEvents)
            }
            1 -> {
                var flags = ManageDirectDepositPageContainer.DEFAULT_FLAGS
                // The backstack key for the given Context is looked up and returned cast to
                // ManageDirectDepositPath.
                var page = BackstackKeys.getKey(obj as Context )
               return page as ManageDirectDepositPath
            }
            2 -> {
                (obj as Runnable).run()
            }
            3 -> {
                // This sends a GoBack event to the handler.
                val uiEvent = SearchPresenter.UiEvent.GoBack
                (obj as UiEventHandler<Any>).handleEvent(uiEvent)
            }
            else -> {
                return NewAddressPage.createPresenter(obj as NewAddressPage)
            }
        }
        // Only branches 2 and 3 reach this point, so the call yields Unit.
        return Unit
    }

}
