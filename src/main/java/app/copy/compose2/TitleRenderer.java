package app.copy.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class TitleRenderer implements Function2 {
    public final String title;

    public TitleRenderer(String title, int i) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.l_2 composer = (z0.l_2) obj;
        ((Integer) obj2).getClass();
        // Flags are always J0_2.a(1). obj2 must be a non-null Integer, but its value is not read.
        int changedFlags = J0_2.a(1);
        LoanDetailsScreen.renderTitleText(this.title, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
