/*
 * Composable body that renders a "Popular right now" merchant section with a null merchant list.
 * It uses click and long-click handlers that are created once and kept in the composition. On
 * first composition each remembered slot returns the Composer empty sentinel, so a handler is
 * built and stored. Later recompositions reuse the stored handlers.
 */
package feed.merchant.ui;

import compose.ComposerGroups;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PopularRightNowFallback implements Function2 {
    public static final PopularRightNowFallback INSTANCE = new PopularRightNowFallback();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int checkValue = ((Number) p2).intValue();
        // Drawing is skipped only when bit 1 is set, bit 0 is clear and composer.getSkipping() is true.
        if ((checkValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This replace group wraps both remembered slots. It is closed before MerchantSection
            // is called.
            composer.startReplaceGroup(-1420961898);
            String title = "Popular right now";
            Object clickedOverlay = composer.rememberedValue();
            Object Empty = Composer.Companion.getEmpty();
            if (clickedOverlay == Empty) {
                clickedOverlay = new IgnoreArgsFunction();
                composer.updateRememberedValue(clickedOverlay);
            }
            Function2 function = (Function2) clickedOverlay;
            // The second slot is read through ComposerGroups under its own key and gets the same
            // empty-sentinel check as the first.
            Object longClickedOverlay = ComposerGroups.rememberedValueInNextGroup(composer, -1420960650);
            if (longClickedOverlay == Empty) {
                // SwitchedFunction is always built with the fixed argument 0.
                longClickedOverlay = new SwitchedFunction(0);
                composer.updateRememberedValue(longClickedOverlay);
            }
            Function2 longFunction = (Function2) longClickedOverlay;
            composer.endReplaceGroup();

            // The merchant list argument is null, while PopularRightNowSection passes the catalog
            // here.
            MerchantListKt.MerchantSection(title, null, function, longFunction, null, composer, 3510, 16);
        }
        return Unit.INSTANCE;
    }
}
