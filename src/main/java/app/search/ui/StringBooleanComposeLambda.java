/*
 * Re-invokes FenreToOption.render through its singleton INSTANCE with the captured label, enabled
 * flag, hint and two-argument callback, as a restart function taking a Composer and an Integer.
 * Unlike the other restart lambdas here, the flags it passes on are built from the constant 1
 * alone.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for FenreToOption.render.
 */
public final class StringBooleanComposeLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final String hint;
    public final Function2 callback;

    public StringBooleanComposeLambda(String label, boolean enabled, String hint, Function2 callback, int changed) {
        this.label = label;
        this.enabled = enabled;
        this.hint = hint;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();

        // The captured changed flags are not forwarded; only the lowest bit is set.
        int ubits = RecomposeScopeImplKt.updateChangedFlags(1);

        // Argument order matches the fields: label, enabled, hint and callback, then the composer
        // and the flags.
        FenreToOption.INSTANCE.render(this.label, this.enabled, this.hint, this.callback, composer, ubits);

        return Unit.INSTANCE;
    }
}
