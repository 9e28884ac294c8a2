/*
 * Captures a shop module layout, a modifier and changed flags so renderShopLayout can be called
 * again with only a composer.
 */
package app.income.refresh2;

import com.eldarix.superapp.network.personalization.ShopModuleFeedElement;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShopLayoutLambda implements Function2 {
    public final ShopModuleFeedElement.Layout $layout;
    public final Modifier $modifier;
    public final int $$changed;

    public ShopLayoutLambda(ShopModuleFeedElement.Layout layout, Modifier modifier, int changed) {
        this.$layout = layout;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The second argument of invoke is unboxed and ignored; the stored $$changed | 1 is used,
        // so 2 becomes updateChangedFlags(3).
        ShopModuleFeedContent.renderShopLayout(this.$layout, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
