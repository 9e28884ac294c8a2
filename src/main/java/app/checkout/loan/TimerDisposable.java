/*
 * Compose disposable-effect result that, when the effect is disposed, applies the captured status
 * bar color to the given system UI controller state, passing true as the extra flag.
 */
package app.checkout.loan;

import systemui.StatusBarColors;
import systemui.SystemUiControllerState;

import androidx.compose.runtime.DisposableEffectResult;

public final class TimerDisposable implements DisposableEffectResult {
    public final long color;
    public final SystemUiControllerState state;

    public TimerDisposable(SystemUiControllerState systemUiControllerState, long j) {
        this.color = j;
        this.state = systemUiControllerState;
    }

    @Override
    public final void dispose() {
        long j = this.color;
        StatusBarColors.applyStatusBarColor(this.state, j, true);
    }
}
