package app.ui.compose;

import app.display.ListDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

public final class ItemsSectionWrapper implements Function2 {
    public final ListDisplay itemSource;

    /**
     * The int argument is ignored and never stored.
     */
    public ItemsSectionWrapper(ListDisplay listDisplay, int i) {
        this.itemSource = listDisplay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is dropped; renderItemsSection always receives J0_2.a(1).
        int a = J0_2.a(1);
        SectionRenderer.renderItemsSection(this.itemSource, composer, a);
        return Unit.INSTANCE;
    }
}
