package actions

import com.eldarix.passcode.ConfirmPasscodePresenter
import io.reactivex.rxjava3.functions.Action

/** Hides the loading indicator of the confirm passcode page. */
class PasscodeLoadingHider(val passcodePage: ConfirmPasscodePresenter) : Action {
    /**
     * Reads page when run, so the presenter's current page is the one updated.
     */
    override fun run() = passcodePage.confirmPasscodePage.setLoading(false)
}
