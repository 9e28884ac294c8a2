package app.loan.ui

import app.pelvofen.content.ActionKind
import app.pelvofen.content.SymeDor
import app.pelvofen.mapper.PelvoFenMapper
import auth.logout.LogoutPresenter
import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor
import com.eldarix.onboarding.implementation.OnboardingPage

// Kind 0 maps a Debit+ in-app action and hands it to the target callback;
// any other kind clears the logout flag and the page's loading state.
class DeferredActionTask(
    val kind: Int,
    val target: Any?,
    val source: Any?,
) : () -> Unit {

    /**
     * Target and source must match the kind. The checked casts throw ClassCastException when they
     * don't.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // A null data field leaves destination null rather than calling the mapper.
                val action = source as PelvoFenSymeDor
                (target as (SymeDor) -> Unit).invoke(
                    SymeDor(
                        message = action.message,
                        value = ActionKind.findByValue(action.value),
                        type = action.type,
                        actionData = action.data?.let { PelvoFenMapper.parseActionDestination(it) },
                        trackingEvent = action.trackingEvent,
                    ),
                )
            }
            else -> {
                (target as LogoutPresenter).loggingOut.set(false)
                (source as OnboardingPage).setLoading(false)
            }
        }
    }
}
