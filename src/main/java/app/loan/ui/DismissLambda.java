/*
 * Replays SwipeAndDecideSections.SwipeAndDecideLoadingSection, which takes only the Composer and
 * flags; the flags always come from the constant 1, so the class captures no state.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes SwipeAndDecideSections.SwipeAndDecideLoadingSection.
 */
public final class DismissLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        SwipeAndDecideSections.SwipeAndDecideLoadingSection(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
