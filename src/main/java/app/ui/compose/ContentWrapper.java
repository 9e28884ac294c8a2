package app.ui.compose;

import app.display.HeaderDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

public final class ContentWrapper implements Function2 {
    public final HeaderDisplay sourceHolder;

    /**
     * The int argument is ignored and never stored.
     */
    public ContentWrapper(HeaderDisplay headerDisplay, int i) {
        this.sourceHolder = headerDisplay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is dropped; renderTitleSection always receives J0_2.a(1), whatever the
        // caller passed.
        int a = J0_2.a(1);
        SectionRenderer.renderTitleSection(this.sourceHolder, composer, a);
        return Unit.INSTANCE;
    }
}
