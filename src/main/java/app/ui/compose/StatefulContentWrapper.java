package app.ui.compose;

import app.display.CtaDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

public final class StatefulContentWrapper implements Function2 {
    public final CtaDisplay stateSource;

    /**
     * The int argument is ignored and never stored.
     */
    public StatefulContentWrapper(CtaDisplay ctaDisplay, int i) {
        this.stateSource = ctaDisplay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is dropped; renderButtonSection always receives J0_2.a(1), whatever the
        // caller passed.
        int a = J0_2.a(1);
        SectionRenderer.renderButtonSection(this.stateSource, composer, a);
        return Unit.INSTANCE;
    }
}
