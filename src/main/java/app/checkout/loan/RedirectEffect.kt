/*
 * A DisposableEffect body that sets the status bar color to title with light icons, then returns a
 * TimerDisposable built from the same controller state and state.
 */
package app.checkout.loan

import systemui.StatusBarColors
import systemui.SystemUiControllerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult

public class RedirectEffect(
    private val parcelerState: SystemUiControllerState,
    private val title: Long,
    private val state: Long,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(DisposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        StatusBarColors.applyStatusBarColor(
            parcelerState,
            title,
            darkIcons = false,
        )

        // Compose calls the returned result's dispose when the effect leaves composition or its
        // keys change.
        return TimerDisposable(parcelerState, state)
    }
}
