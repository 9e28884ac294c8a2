/*
 * Lays out items in an ItemGrid. Unless the composer is skipping, invoke remembers a composable
 * lambda that wraps the captured content in an ItemContentLambda and passes it with the items and
 * padding to ItemGridKt.ItemGrid.
 */
package feed.merchant.ui;

import app.shop.merchant.ItemGridKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContainer implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList<Object> items;
    public final float padding;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public SectionContainer(kotlinx.collections.immutable.ImmutableList items, float padding, androidx.compose.runtime.internal.ComposableLambda content) {
        this.items = items;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // When the low two bits of flags equal 2 and composer.getSkipping() is true, the grid is not
        // emitted. For example, flags 6 has low bits 2.
        if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda instance across recompositions under a
            // fixed key, so ItemGrid receives a stable slot rather than a new object each pass.
            androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1038454308, true, new ItemContentLambda(content), composer, 54);
            ItemGridKt.ItemGrid(null, items, padding, lambda, composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
