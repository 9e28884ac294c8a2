/*
 * A stateless composable callback that renders PrePurchaseEduContent.NewCardContent with no input
 * besides the composer.
 */
package app.compose.label2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DefaultContentLambda implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The runtime changed value is ignored, and the flags always derive from 1.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        PrePurchaseEduContent.NewCardContent(composer, i);
        return Unit.INSTANCE;
    }
}
