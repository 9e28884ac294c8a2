package actions

import io.reactivex.rxjava3.functions.Action

/** Hides the loading indicator of the create passcode page. */
class LoadingHider(
    val owner: CreatePasscodePresenter
) : Action {
    /**
     * Runs from doFinally, so loading clears after success, error or disposal.
     */
    override fun run() = owner.page.setLoading(false)
}
