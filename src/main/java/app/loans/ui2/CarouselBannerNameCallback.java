/*
 * Builds a zero-argument click callback that hands the captured banner's name to a one-argument
 * handler.
 */
package app.loans.ui2;

import com.eldarix.loans.network.ManagePageModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CarouselBannerNameCallback implements Function0 {
    public final Function1 $onClick;
    public final ManagePageModule.CarouselBanner $banner;

    public CarouselBannerNameCallback(Function1 onClick, ManagePageModule.CarouselBanner banner) {
        this.$onClick = onClick;
        this.$banner = banner;
    }

    @Override
    public final Object invoke() {
        // The name is looked up on each call, so the handler receives whatever getName returns at
        // that time.
        String name = this.$banner.getName();
        this.$onClick.invoke(name);
        return Unit.INSTANCE;
    }
}
