package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes SwipeAndDecideSections.SwipeAndDecideLoadingSection.
 */
public final class DismissLambda implements Function2 {
    /**
     * Nothing is captured, so every instance recomposes the loading section identically, with
     * changed derived from 1.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        z0.l_2 composer = (z0.l_2) composerArg;
        ((Number) changedArg).intValue();
        SwipeAndDecideSections.SwipeAndDecideLoadingSection(composer, z0.J0_2.a(1));
        return Unit.INSTANCE;
    }
}
