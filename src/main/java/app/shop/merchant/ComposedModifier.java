/*
 * Body of a composed clickable modifier. On each composition it reads the theme ripple color to
 * build an indication and remembers one MutableInteractionSource plus a click callback wrapping
 * onClick. It returns the receiver modifier extended by ClickableKt.b with those three values. The
 * two replace groups keep the remembered slots in a fixed order, so the source and callback are
 * found again on recomposition.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;
import app.onboarding.compose.PlaceholderComposables;
import theme.AppColors;
import affirm.theme.ThemeColors;
import p0.t3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposedModifier implements Function3 {

    public final Function0<Unit> onClick;

    public ComposedModifier(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        PlaceholderComposables.placeholder((Number) obj3, composed, "$this$composed", composer, -2027910480);
        androidx.compose.material.g_2 indication = t3_2.b(3, ((AppColors) composer.consume(ThemeColors.LocalColors)).rippleColor, false);
        // Remembers one interaction source across recompositions.
        composer.startReplaceGroup(-1194219014);
        // On the first composition, rememberedValue returns the Composer.Companion empty marker.
        // The source is therefore created and stored once and reused after that.
        Object mutableInteractionSource = composer.rememberedValue();
        Object obj4 = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (mutableInteractionSource == obj4) {
            mutableInteractionSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(mutableInteractionSource);
        }
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) mutableInteractionSource;
        composer.endReplaceGroup();
        // Recreates the click callback only when onClick changes.
        composer.startReplaceGroup(-1194223792);
        Function0<Unit> function0 = this.onClick;
        // A new ActionRunner is stored when onClick is a different instance from last time or
        // nothing is remembered yet. Otherwise the cached wrapper is reused, which keeps the
        // callback passed to ClickableKt.b stable.
        boolean booleanValueWasChanged = composer.changedInstance(function0);
        Object value2 = composer.rememberedValue();
        if (booleanValueWasChanged || value2 == obj4) {
            value2 = new ActionRunner(function0, 0);
            composer.updateRememberedValue(value2);
        }
        Function0 clickable = (Function0) value2;
        composer.endReplaceGroup();
        Modifier result = androidx.compose.foundation.ClickableKt.b(composed, interactionSource, indication, false, null, clickable, 28);
        composer.endReplaceGroup();
        return result;
    }
}
