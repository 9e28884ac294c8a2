/*
 * Re-runs CarouselBannerKt.CarouselBanner with the banner, content slot, click handler, modifier
 * and both flag masks captured at the original call. This lets the banner be redrawn later from
 * nothing but a Composer.
 */
package app.loans.ui2;

import com.eldarix.loans.network.ManagePageModule;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarouselBannerContent implements Function2 {
    public final ManagePageModule.CarouselBanner $banner;
    public final Function2 $content;
    public final Function1 $onClick;
    public final Modifier $modifier;
    /**
     * Changed mask from the original call. Bit 0 is ORed in before it is reused.
     */
    public final int $$changed;
    /**
     * Default mask, passed through unchanged as the last argument.
     */
    public final int $$default;

    public CarouselBannerContent(ManagePageModule.CarouselBanner banner, Function2 content, Function1 onClick, Modifier modifier, int changed, int defaults) {
        this.$banner = banner;
        this.$content = content;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored and the flags come from the stored mask. For example, a stored
        // mask of 4 becomes 5 before updateChangedFlags adjusts it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CarouselBannerKt.CarouselBanner(this.$banner, this.$content, this.$onClick, this.$modifier, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
