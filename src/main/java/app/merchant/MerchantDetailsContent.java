/*
 * The innermost layer of the merchant details bottom sheet composable chain. It shows the modal
 * bottom sheet for the stored sheet state.
 */
package app.merchant;

import affirm.ui.modal.ModalBottomSheetComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MerchantDetailsContent implements Function2 {
    public final BottomSheetState $content;

    public MerchantDetailsContent(BottomSheetState bottomSheetState) {
        this.$content = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This is reached on first composition as well, because the composer is not skipping
            // then. The stored state object is passed through unchanged.
            ModalBottomSheetComposablesKt.ShowModalBottomSheet(this.$content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
