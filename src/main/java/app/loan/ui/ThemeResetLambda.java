package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.J0_2;
import z0.l_2;

/**
 * Despite the name, invoke only composes VisaLogo. It captures no state.
 */
public final class ThemeResetLambda implements Function2 {
    public ThemeResetLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        int changed = J0_2.a(1);
        CardDetailsKt.VisaLogo(composer, changed);
        return Unit.INSTANCE;
    }
}
