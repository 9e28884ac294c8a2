/*
 * Restart lambda for FenreToButton. It stores the button's enabled flag, click callback, modifier
 * and change flags, and on invoke calls FenreToButton again with the Composer it receives. The
 * second argument must be an Integer, but it does not affect the call.
 */
package app.fenreto;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DialogButtonRecompose implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public DialogButtonRecompose(int changed, Modifier modifier, Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing with 1 sets bit 0 of the captured flags before updateChangedFlags, so a captured 6
        // becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FenreToButton.FenreToButton(this.enabled, this.onClick, this.modifier, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
