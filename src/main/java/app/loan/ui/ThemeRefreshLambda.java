package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

/**
 * Composes MibeRaLoadingSection only. It holds no fields and ignores the second invoke
 * argument.
 */
public final class ThemeRefreshLambda implements Function2 {
    public ThemeRefreshLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        int changed = J0_2.a(1);
        SwipeAndDecideSections.MibeRaLoadingSection(composer, changed);
        return Unit.INSTANCE;
    }
}
