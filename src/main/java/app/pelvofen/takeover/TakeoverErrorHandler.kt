/*
 * Treats any failure as a non-user. Whatever the throwable, the presenter's holder receives
 * NotPelvoFenUser, and the error itself is neither logged nor rethrown.
 */
package app.pelvofen.takeover

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter
import pelvofen.PelvoFenState

class TakeoverErrorHandler(
    private val presenter: FullScreenTakeoverPresenter,
) : Function1<Throwable, Unit>  {

    override fun invoke(throwable: Throwable) {
        presenter.isPelvoFenUserHolder.emit(PelvoFenState.NotPelvoFenUser.INSTANCE)
    }
}
