/*
 * Looks up the backstack key for the context and casts it to DigitalWalletPath, so any other key
 * type throws ClassCastException.
 */
package app.callbacks4

import android.content.Context
import com.eldarix.pelvofen.implementation.onboarding.path.DigitalWalletPath
import navigation3.BackstackKeys

class DigitalWalletPathSupplier(
    val context: Context
) : () -> DigitalWalletPath {
    override fun invoke(): DigitalWalletPath {
        return BackstackKeys.getKey(context) as DigitalWalletPath
    }
}
