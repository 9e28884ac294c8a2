/*
 * Serves two unrelated callbacks chosen by kind, with owner cast to whatever that kind expects, so
 * a mismatched owner or argument throws ClassCastException.
 */
package app.callbacks4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.network.result.ApiResult
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController
import kotlin.math.roundToInt
import androidx.compose.material.SwipeableState

// kind 0 reports a card data load error; any other kind computes a horizontal offset from the owner's state.
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class CardErrorOrOffsetFunction(
    val owner: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Only the argument's type is checked, and its contents are not used in the report.
            p1 as ApiResult<*, *>
            val controller = owner as DigitalWalletOnboardingController
            controller.trackInternalError("Card info data load error", null)
            controller.page.showToast("Can not get card data")
            Unit
        }
        else -> {
            p1 as Density
            // The swipe offset is rounded to the nearest int, e.g. 12.6 becomes 13, and used as x
            // with y fixed at 0.
            val roundToInt = (owner as SwipeableState<*>).offset.value.roundToInt()
            IntOffset(roundToInt, 0)
        }
    }
}
