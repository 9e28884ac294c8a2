package feed.merchant.ui;

import app.shop.merchant.ItemGridKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContainer implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList<Object> items;
    public final float padding;
    public final H0.a_2 content;

    public SectionContainer(kotlinx.collections.immutable.ImmutableList items, float padding, H0.a_2 content) {
        this.items = items;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        z0.l_2 composer = (z0.l_2) o;
        // When the low two bits of flags equal 2 and composer.i() is true, the grid is not
        // emitted. For example, flags 6 has low bits 2.
        if ((((Number) flags).intValue() & 3) == 2 && composer.i()) {
            composer.G();
        } else {
            // content is wrapped in ItemContentLambda under the fixed number 1038454308 before
            // ItemGrid receives it with a null first argument.
            H0.a_2 lambda = H0.b_2.c(1038454308, new ItemContentLambda(content), composer);
            ItemGridKt.ItemGrid(null, items, padding, lambda, composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
