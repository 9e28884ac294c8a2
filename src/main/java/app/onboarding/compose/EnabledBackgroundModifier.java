/*
 * Supplies the body of a composed modifier that paints the receiver's background. When enabled is
 * true, it paints a brush built from two colour resources. Otherwise, it paints the theme's solid
 * background colour in a rectangle shape. Each branch opens and closes its own replace group
 * inside an outer group, so the composer's group stack stays balanced.
 */
package app.onboarding.compose;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import app.pelvofen.envelope2.ColorResources;
import app.theme.AppColors;
import affirm.theme.ThemeColors;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class EnabledBackgroundModifier implements Function3 {
    /**
     * Chooses the branch on every composition. If it changes between compositions, the other
     * replace group's contents are used.
     */
    public final boolean enabled;

    public EnabledBackgroundModifier(boolean z) {
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier receiver = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // Opens the outer group that the last endReplaceGroup in this method closes. Adding an
        // early return between the two would unbalance the composer.
        ComposeGroups.startComposed((Number) obj3, receiver, "$this$composed", composer, -1513008881);
        Modifier modifier;
        // The two branches use different group keys, so the runtime keeps their remembered slots
        // apart when enabled flips.
        if (this.enabled) {
            composer.startReplaceGroup(1807906386);
            // The colours are listed with gradient_1 first, then gradient_2, and that list order
            // is passed to the brush.
            modifier = BackgroundKt.a(receiver, androidx.compose.ui.graphics.Brush.Companion.c(CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{new androidx.compose.ui.graphics.Color(androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorResources.card_page_background_gradient_1, composer, 0)), new androidx.compose.ui.graphics.Color(androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorResources.card_page_background_gradient_2, composer, 0))}), 0.0f, 14), null, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1808154944);
            // Reads the background colour from the AppColors provided through
            // ThemeColors.LocalColors at this point in the tree.
            long backgroundColor = ((AppColors) composer.consume(ThemeColors.LocalColors)).background;
            modifier = BackgroundKt.b(receiver, backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            composer.endReplaceGroup();
        }
        // Closes the outer group after either branch has closed its own.
        composer.endReplaceGroup();
        return modifier;
    }
}
