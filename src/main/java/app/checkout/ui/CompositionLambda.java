/*
 * Composer-and-flags function that redraws UpsellCarousel with the item list and the three
 * callbacks it captured, so Compose can restart that call.
 */
package app.checkout.ui;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CompositionLambda implements Function2 {
    public final ImmutableList items;
    public final Function2 content;
    public final Function1 second;
    public final Function2 third;

    /**
     * Parameters are stored in a different order from the one they arrive in: function1 becomes
     * second, function2 becomes content, function22 becomes third, and the trailing int is
     * dropped.
     */
    public CompositionLambda(ImmutableList itemList, Function1 function1, Function2 function2, Function2 function22, int i) {
        this.items = itemList;
        this.second = function1;
        this.content = function2;
        this.third = function22;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int _UpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go out as items, second, content, third, which follows UpsellCarousel's
        // positions rather than the constructor's order.
        UpsellBannerComponents.UpsellCarousel(this.items, this.second, this.content, this.third, composer, _UpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
