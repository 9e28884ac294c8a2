/*
 * The second layer of the bottom sheet composable chain. It wraps MerchantDetailsContentWrapper in
 * the screen theme, so the content theme ends up nested inside the screen theme.
 */
package app.merchant;

import theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MerchantDetailsScaffold implements Function2 {
    public final BottomSheetState $content;

    public MerchantDetailsScaffold(BottomSheetState bottomSheetState) {
        this.$content = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The remembered lambda builds the wrapper with this layer's sheet state. A skipped
            // group reuses the previous output instead of reaching this line.
            ThemeKt.ScreenTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1310690145, true, new MerchantDetailsContentWrapper(this.$content), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
