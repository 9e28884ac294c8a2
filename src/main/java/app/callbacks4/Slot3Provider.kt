package app.callbacks4

import app.onboarding.state.PfResult
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController
import com.eldarix.ui.components.row.AffirmRow
import android.content.Context

// kind 0 forwards a flow result; any other kind supplies the row's third slot view.
class Slot3Provider(
    val owner: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * kind 0 returns Unit after forwarding. Otherwise p1 must be a Context and slot3 must be set,
     * or !! throws.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (owner as DigitalWalletOnboardingController).pfResultHandler.handlePfResult(p1 as PfResult)
            Unit
        }
        else -> {
            p1 as Context
            (owner as AffirmRow).slot3!!
        }
    }
}
