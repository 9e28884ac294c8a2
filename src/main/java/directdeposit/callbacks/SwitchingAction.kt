package directdeposit.callbacks

import com.eldarix.auth.implementation.login.CreateUserPage
import com.eldarix.auth.implementation.login.CreateUserPresenter
import io.reactivex.rxjava3.functions.Action
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenter

class SwitchingAction(
    val target: Object,
    val kind: Int,
) : Action {

    override fun run() {
        // target must match kind: 0 expects AccountSelectionPresenter, any other value expects
        // CreateUserPresenter. A mismatch throws ClassCastException.
        if (kind != 0) {
            val page: CreateUserPage = (target as CreateUserPresenter).page
            page.onSuccess()
            return
        }
        (target as AccountSelectionPresenter).hideLoading()
    }
}
