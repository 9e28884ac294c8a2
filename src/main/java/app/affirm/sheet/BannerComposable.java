/*
 * Composable body that draws one banner row. Inside composition it reads padding from the custom
 * dimensions local and pulls the title, subtitle and banner text from the view model's current
 * item. It also remembers a click action keyed on the view model, then passes all of these, plus
 * the loading flag, to AffirmRow. ScreenContent wraps this lambda in AffirmTheme through
 * rememberComposableLambda.
 */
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

import androidx.compose.runtime.Composer;

public final class BannerComposable implements Function2 {
    public final BannerItemView $viewModel;

    public BannerComposable(BannerItemView bannerItemView) {
        this.$viewModel = bannerItemView;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // Same guard as the sibling wrappers: the row is built unless (flags & 3) == 2 and
        // composer.getSkipping() is true.
        if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Horizontal and vertical padding both come from the AffirmDimensions supplied through
            // CustomDimensionsHolder.localCustomDimensions.
            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.g(Modifier.Companion.a, ((AffirmDimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions)).screenHorizontalMargin, ((AffirmDimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions)).screenVerticalXXSmallMargin);
            // Each of the three getItem() reads is null-guarded, so a null item, overlay context
            // or banner leaves those text values null and AffirmRow still runs.
            MerchantUi item = this.$viewModel.getItem();
            String title = item != null ? item.getTitle() : null;
            MerchantUi item2 = this.$viewModel.getItem();
            String subtitle = item2 != null ? item2.subtitle : null;
            MerchantUi item3 = this.$viewModel.getItem();
            OverlayContext overlayContext = item3 != null ? item3.overlayContext : null;
            BannerOverlay banner = overlayContext != null ? overlayContext.getBanner() : null;
            AffirmCopy text = banner != null ? banner.getText() : null;
            // The replace group with its fixed key wraps only the remembered click action, keeping
            // its slot stable across recompositions.
            composer.startReplaceGroup(2063131411);
            boolean changed = composer.changed(this.$viewModel);
            Object rememberedValue = composer.rememberedValue();
            // A new ItemClickAction is built only when composer.B reports true or the stored value
            // is Composer.Companion.getEmpty(). Otherwise the value from composer.rememberedValue() is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ItemClickAction(this.$viewModel, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The remembered value is cast to Function0, so whatever this group stored must be the
            // ItemClickAction created above.
            AffirmRowKt.AffirmRow(modifier, null, subtitle, title, text, (Function0) rememberedValue, null, (Boolean) this.$viewModel.getLoading().getValue(), false, composer, 0, 322);
        } else {
            // When skipped, the view model is not read and the previously emitted row stays as it
            // was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
