/*
 * Runs one of three callbacks chosen by kind, casting target for each: report a card-cancel click,
 * fetch a declined page's path, or read phone-change args.
 */
package app.callbacks

import android.content.Context
import app.vcn.page.GooglePayPresenter
import com.eldarix.auth.implementation.envelope.PhoneChangePath
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedComposePage
import events.UiEventHandler
import navigation3.BackstackKeys

class PathLookupAction(val target: Any, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        val target = this.target
        return when (this.kind) {
            0 -> {
                (target as UiEventHandler<Any>).onEvent(GooglePayPresenter.ViewAction.CancelCardClicked)
                Unit
            }
            1 -> GuaranteeDeclinedComposePage.pathOf(target as GuaranteeDeclinedComposePage)
            else -> (BackstackKeys.pathFrom(target as Context) as PhoneChangePath).args
        }
    }
}
