/*
 * A callback whose work is chosen by kind. Kind 0 gets a page path from a Context, 1 runs a
 * function, 2 fetches an instance from the application component, 3 wraps the identity store's
 * current state, and any other value switches a toggle off. Each branch casts target, so a target
 * whose type does not match kind throws.
 */
package app.checkout.loan

import android.content.Context
import app.identity.IdentityStateHolder
import app.navigation.getPagePath
import app.toggle.ToggleController
import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPagePath
import com.eldarix.central.CentralApplication
import com.eldarix.identity.shared.pages.compose.IdentityPageState

/**
 * Callback whose body is selected by [kind] and applied to [target].
 */
public class RedirectCallback(
    public val target: Any,
    public val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // The function-run and toggle branches return Unit; the others return what they built.
        return when (kind) {
            0 -> getPagePath(target as Context) as MerchantDeeplinkRedirectPagePath
            1 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            2 -> (target as CentralApplication).component().instance()
            3 -> IdentityStateHolder((target as IdentityPageState).store.currentState())
            else -> {
                (target as ToggleController).update(false, null)
                Unit
            }
        }
    }
}
