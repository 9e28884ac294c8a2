/*
 * Turns one untyped callback argument into a call on a handler owned by the target: an
 * ActivityResult is split into request code, result code and data for the presenter's
 * linkResultHandler, or a PfResult goes to the flow's pfResultHandler.
 */
package app.savings

import com.eldarix.auth.implementation.login.PhonePinResendFlow
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter
import app.onboarding.state.PfResult
import permissions.ActivityResult

// [mode] selects which of the bundled callbacks runs; [target] is the object that callback works on.
class ActivityResultHandler(
    val target: Any,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        // Any mode other than 0 takes the PhonePinResendFlow path, so both casts there must match.
        when (mode) {
            0 -> {
                val activityResult = input as ActivityResult
                (target as SavingsSelectInstrumentPresenter).linkResultHandler.onActivityResult(
                    activityResult.requestCode,
                    activityResult.resultCode,
                    activityResult.data,
                )
            }

            else -> (target as PhonePinResendFlow).pfResultHandler.onResult(input as PfResult)
        }
    }
}
