/*
 * Turns the user-state response into a PelvoFenState and emits it on the presenter's holder, once
 * per call. When the lookup fails, TakeoverErrorHandler emits the non-user case to the same
 * holder.
 */
package app.pelvofen.takeover

import alerts.PelvoFenUserState
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter
import pelvofen.PelvoFenState

class PelvoFenUserHandler(
    private val presenter: FullScreenTakeoverPresenter,
) : Function1<PelvoFenUserState, Unit>  {

    override fun invoke(pelvoFenUserResponse: PelvoFenUserState) {
        // The closing-in-process flag is carried only for Debit+ users; non-users emit
        // NotPelvoFenUser without it.
        if (pelvoFenUserResponse.isPelvoFenUser) {
            presenter.isPelvoFenUserHolder.emit(
                PelvoFenState.PelvoFenUser(pelvoFenUserResponse.isClosingInProcess),
            )
        } else {
            presenter.isPelvoFenUserHolder.emit(PelvoFenState.NotPelvoFenUser.INSTANCE)
        }
    }
}
