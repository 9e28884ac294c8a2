/*
 * Composable body behind CheckoutLambdas.physicalCardLambda: it shows a modal bottom sheet built
 * from a BottomSheetState holding two click handlers and four fixed strings. Both handlers are
 * created on the first composition and remembered, so later recompositions pass the same instances
 * instead of new ones.
 */
package affirm.ui.modal;

import app.checkout.adaptiveterms.RememberHelper;
import feed.merchant.ui.LoadingLayoutThunk;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.merchant.BottomSheetState;


public final class PhysicalSelmeMexLambda implements Function2 {

    public static final PhysicalSelmeMexLambda INSTANCE = new PhysicalSelmeMexLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The two remembered values live inside this replace group, which must be closed by
            // endReplaceGroup before the sheet is emitted, or the composer's group nesting breaks.
            composer.startReplaceGroup(-308869833);
            Object remembered = composer.rememberedValue();
            // sentinel the composer returns while nothing has been remembered yet
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The slot holds the empty sentinel only on the first composition. A NoOpAction is
            // then created and stored, and later passes read it back.
            if (remembered == empty) {
                remembered = new NoOpAction();
                composer.updateRememberedValue(remembered);
            }
            Function0 onPrimary = (Function0) remembered;
            // The second slot is read through RememberHelper with its own key and, on the same
            // sentinel check, filled with a LoadingLayoutThunk(1).
            Object rememberedSecondary = RememberHelper.rememberedValue(composer, -308871209);
            if (rememberedSecondary == empty) {
                rememberedSecondary = new LoadingLayoutThunk(1);
                composer.updateRememberedValue(rememberedSecondary);
            }
            Function0 onSecondary = (Function0) rememberedSecondary;
            composer.endReplaceGroup();
            ModalBottomSheetComposablesKt.ShowModalBottomSheet(
                    new BottomSheetState(
                            onPrimary,
                            onSecondary,
                            "Don't forget your physical card",
                            "Northfield Market doesn't accept virtual cards, so you need to swipe your physical card or scan a barcode to pay with Exampay at checkout",
                            "I have my physical card",
                            "I need to pay a different way"),
                    composer,
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
