/*
 * The middle layer of the bottom sheet composable chain. It wraps MerchantDetailsContent in the
 * content theme and passes the same sheet state inward.
 */
package app.merchant;

import theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MerchantDetailsContentWrapper implements Function2 {
    public final BottomSheetState $content;

    public MerchantDetailsContentWrapper(BottomSheetState bottomSheetState) {
        this.$content = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Same guard as MerchantDetailsContent: low bits equal to 2 with composer.getSkipping() true call
        // composer.skipToGroupEnd() and emit nothing.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The inner lambda is remembered under a fixed integer key. The MerchantDetailsContent
            // built here captures this wrapper's state, so both layers render one sheet state.
            ThemeKt.ContentTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1972436376, true, new MerchantDetailsContent(this.$content), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
