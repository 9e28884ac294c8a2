/*
 * Restart lambda for the retry content. It captures the modifier, enabled flag, click callback and
 * a defaults mask, and each invoke redraws through showRetryContent with the current composer.
 */
package app.rewards;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentLambdaWithFlag implements Function2 {
    public final Modifier $modifier;
    public final int $$default;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;

    public ContentLambdaWithFlag(Modifier modifier, boolean enabled, Function0<Unit> onClick, int changed, int defaults) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer                   it   =           (Composer) composerObject;
        // The flags value is built from the fixed constant 49 on every invoke, so it does not vary
        // with the caller.
        int                                      ComposeUtils                                 = RecomposeScopeImplKt.updateChangedFlags(49);
        Modifier              modifier                                   = this.$modifier;
        boolean               enabled                                    = this.$enabled;
        Function0<Unit>       onClick                                    = this.$onClick;
        // The captured defaults mask goes last, after the composer and flags, so the callee sees
        // the same mask on each redraw.
        StatusContent.showRetryContent(modifier, enabled, onClick, it, ComposeUtils, this.$$default);
        return Unit.INSTANCE;
    }
}
