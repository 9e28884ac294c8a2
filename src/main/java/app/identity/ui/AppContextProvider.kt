/*
 * Resolves a value lazily, depending on kind. Kind 0 casts the source to a Context and returns its
 * Application. Any other kind returns the phone verification page's presenter.
 */
package app.identity.ui

import android.app.Application
import android.content.Context
import com.eldarix.auth.implementation.login.VerifyPhoneNumberPage

internal class AppContextProvider(val source: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (source as Context).applicationContext as Application
            }
            else -> {
                (source as VerifyPhoneNumberPage).presenter
            }
        }
    }
}
