package app.callbacks4

import android.content.Context
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController
import com.eldarix.ui.components.row.AffirmRow
import pelvofen.PelvoFenState

// kind 0 marks the user as not a Debit+ user after an error; any other kind supplies the row's fourth slot view.
class Slot4Provider(
    val owner: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Every error maps to NotPelvoFenUser, whatever its type. For other kinds slot4 must be
     * non-null, or !! throws NullPointerException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as Throwable
            (owner as DigitalWalletOnboardingController).isPelvoFenUserHolder.emit(PelvoFenState.NotPelvoFenUser.INSTANCE)
            Unit
        }
        else -> {
            p1 as Context
            (owner as AffirmRow).slot4!!
        }
    }
}
