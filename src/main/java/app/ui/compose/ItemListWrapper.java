package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

import kotlinx.collections.immutable.ImmutableList;

public final class ItemListWrapper implements Function2 {
    public final ImmutableList sourceHolder;

    /**
     * The int argument is ignored and never stored.
     */
    public ItemListWrapper(ImmutableList immutableList, int i) {
        this.sourceHolder = immutableList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is dropped; renderItemList always receives J0_2.a(1).
        int a = J0_2.a(1);
        SectionRenderer.renderItemList(this.sourceHolder, composer, a);
        return Unit.INSTANCE;
    }
}
