/*
 * The outermost layer of the merchant details bottom sheet composable chain. Unless the group is
 * skipped, it applies the page's theme provider with an empty array of provided values around a
 * remembered MerchantDetailsScaffold for the same sheet state.
 */
package app.merchant;

import com.eldarix.feed.merchantDetails.MerchantDetailsPage;

import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MerchantDetailsHost implements Function2 {
    public final MerchantDetailsPage this$0;
    public final BottomSheetState $content;

    public MerchantDetailsHost(MerchantDetailsPage merchantDetailsPage, BottomSheetState bottomSheetState) {
        this.this$0 = merchantDetailsPage;
        this.$content = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The low two bits of the changed flags equal to 2, while the composer reports skipping,
        // make this whole group skip.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The empty array passes no extra provided values to ProvideTheme. The themed content
            // is the scaffold lambda, which keeps the same sheet state.
            this.this$0.themeProvider.ProvideTheme(new ProvidedValue[0], androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1847122899, true, new MerchantDetailsScaffold(this.$content), composer, 54), composer);
        }
        return Unit.INSTANCE;
    }
}
