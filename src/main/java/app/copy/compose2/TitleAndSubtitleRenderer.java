package app.copy.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class TitleAndSubtitleRenderer implements Function2 {
    public final String title;
    public final String subtitle;

    public TitleAndSubtitleRenderer(String title, String subtitle, int i) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.l_2 composer = (z0.l_2) obj;
        ((Integer) obj2).getClass();
        // Flags are fixed at J0_2.a(1). Title and subtitle are passed unchanged, so null handling
        // rests with renderTitleAndDescription.
        int changedFlags = J0_2.a(1);
        LoanDetailsScreen.renderTitleAndDescription(this.title, this.subtitle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
