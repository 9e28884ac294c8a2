package app.affirm.sheet;

import app.callbacks.ItemClickAction;
import app.feed.action.MerchantUi;
import app.affirm.row.AffirmRowKt;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.shopping.network.api.anywhere.BannerOverlay;
import com.eldarix.shopping.network.api.anywhere.OverlayContext;

import affirm.theme.AffirmDimensions;
import affirm.theme.CustomDimensionsHolder;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.l_2;

public final class BannerComposable implements Function2 {
    public final BannerItemView $viewModel;

    public BannerComposable(BannerItemView bannerItemView) {
        this.$viewModel = bannerItemView;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        l_2 composer = (l_2) composerArg;
        // Same guard as the sibling wrappers: the row is built unless (flags & 3) == 2 and
        // composer.i() is true.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.i()) {
            Modifier modifier = androidx.compose.foundation.layout.f_2.g(Modifier.Companion.a, ((AffirmDimensions) composer.x(CustomDimensionsHolder.localCustomDimensions)).screenHorizontalMargin, ((AffirmDimensions) composer.x(CustomDimensionsHolder.localCustomDimensions)).screenVerticalXXSmallMargin);
            // Every link in the item chain may be null. Any missing link yields a null title,
            // subtitle or text instead of throwing.
            MerchantUi item = this.$viewModel.getItem();
            String title = item != null ? item.title : null;
            MerchantUi item2 = this.$viewModel.getItem();
            String subtitle = item2 != null ? item2.subtitle : null;
            MerchantUi item3 = this.$viewModel.getItem();
            OverlayContext overlayContext = item3 != null ? item3.overlayContext : null;
            BannerOverlay banner = overlayContext != null ? overlayContext.getBanner() : null;
            AffirmCopy text = banner != null ? banner.getText() : null;
            composer.N(2063131411);
            boolean changed = composer.B(this.$viewModel);
            Object rememberedValue = composer.z();
            // A new ItemClickAction is built only when composer.B reports true or the stored value
            // is l_2.a_2.a. Otherwise the value from composer.z() is reused.
            if (changed || rememberedValue == l_2.a_2.a) {
                rememberedValue = new ItemClickAction(this.$viewModel, 2);
                composer.q(rememberedValue);
            }
            composer.H();
            // loading is read on every invocation, and its value must be a Boolean or null for the
            // cast.
            AffirmRowKt.AffirmRow(modifier, null, title, subtitle, text, (Function0) rememberedValue, null, (Boolean) this.$viewModel.loading.getValue(), false, composer, 0, 322);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
