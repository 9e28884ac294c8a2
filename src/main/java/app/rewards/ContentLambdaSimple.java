/*
 * Restart lambda for the loading content: it keeps the modifier, enabled flag and changed flags,
 * and each invoke redraws through showLoadingContent.
 */
package app.rewards;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentLambdaSimple implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final boolean $enabled;

    public ContentLambdaSimple(Modifier modifier, boolean enabled, int changed) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer it      =          (Composer) composerObject;
        // The stored flags keep their bits and always gain the lowest one before
        // updateChangedFlags; stored 4 becomes 5.
        int                         ComposeUtils                    = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier              modifier                                      = this.$modifier;
        boolean               enabled                                       = this.$enabled;
        // The last argument is a fixed 0, unlike the retry variant, which forwards its captured
        // mask.
        StatusContent.showLoadingContent(modifier, enabled, it, ComposeUtils, 0);
        return Unit.INSTANCE;
    }
}
