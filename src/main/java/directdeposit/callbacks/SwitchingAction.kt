package directdeposit.callbacks

import com.eldarix.auth.implementation.login.CreateUserPage
import com.eldarix.auth.implementation.login.CreateUserPresenter
import io.reactivex.rxjava3.functions.Action

class SwitchingAction(
    val target: Object,
    val kind: Int,
) : Action {

    override fun run() {
        // target must match kind: 0 expects AccountSelectionScreenKt, any other value expects
        // CreateUserPresenter. A mismatch throws ClassCastException.
        if (kind != 0) {
            val page: CreateUserPage = (target as CreateUserPresenter).page
            page.onSuccess()
            return
        }
        (target as AccountSelectionScreenKt).getLoadingState().setLoading(false)
    }
}
