/*
 * Maps n to a deferred action: 0 reads the current backstack key as a ConfirmPasscodePath, 1 turns
 * autopay on for a ReviewAndPaymentPresenter, and any other value runs an optional callback.
 */
package actions

import android.content.Context
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter
import com.eldarix.passcode.ConfirmPasscodePath
import navigation3.BackstackKeys

/** Runs the deferred action selected by [n] on [payload]. */
class ConfirmPasscodeInvoker(
    val payload: Any,
    val n: Int
) : Function0<Any> {

    override fun invoke(): Any {
        val target = payload
        return when (n) {
            0 -> {
                // Throws ClassCastException if the current key is another path type.
                BackstackKeys.getKey2(target as Context) as ConfirmPasscodePath
            }
            1 -> {
                (target as ReviewAndPaymentPresenter).setAutopayEnabled(true)
                Unit
            }
            else -> {
                (target as Function0<Unit>?)?.invoke()
                Unit
            }
        }
    }
}
