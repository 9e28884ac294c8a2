/*
 * Produces a value on demand by index: index 0 reads a slider's value as a Float, index 1 looks up
 * the savings frequency path key from a Context, and any other index runs a passcode sign-in retry
 * and returns Unit.
 */
package app.home

import app.navigation.state.ActivityEvent
import android.content.Context
import com.eldarix.savings.implementation.SavingsSelectRecurringFrequencyPath
import navigation3.BackstackKeys
import app.auth.flow.PasscodeVerificationPresenter
import androidx.compose.material3.SliderState

/**
 * Opts into Material 3 APIs marked experimental.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class LazyValueProvider(private val value: Any?, private val index: Int) : () -> Any? {

    override fun invoke(): Any? = when(index) {
        0 -> {
            ((value as SliderState).value as Number).toFloat()
        }
        1 -> {
            // Throws if the key is null or of another type.
            BackstackKeys.getKey2(value as Context) as SavingsSelectRecurringFrequencyPath
        }
        else -> {
            val presenter = value as PasscodeVerificationPresenter
            presenter.page.setLoading(true)
            presenter.startupStateMachine.process(ActivityEvent.SignInRetryButtonClicked)
            presenter.runPostSignIn()
            Unit
        }
    }
}
