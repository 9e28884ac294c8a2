/*
 * Shows the view_all string in the theme's indigo50 colour and bodyRegular style, handing
 * ClickableKt.b a remembered wrapper of onClick together with a remembered interaction source.
 * When onClick is null, nothing is emitted. Each remembered value sits in its own replace group,
 * so it persists across recompositions of this body.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;
import app.resources8.StringIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.TextKt;
import p0.t3_2;
import theme.AppColors;
import theme.DeprecatedTypography;
import affirm.theme.ThemeColors;
import affirm.theme.TypographyKt;

public final class ViewAllButtonContent implements Function2 {
    /**
     * May be null; a null handler hides the whole label instead of showing it without a click
     * action.
     */
    public final Function0<Unit> onClick;

    public ViewAllButtonContent(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the low two bits decide this. When they equal 2 and composer.getSkipping() is true, the body
        // is skipped through G(). The values 0, 1 and 3 always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function0<Unit> onClick = this.onClick;
            if (onClick != null) {
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.view_all, composer, 0);
                androidx.compose.runtime.ProvidableCompositionLocal localColors = ThemeColors.LocalColors;
                long textColor = ((AppColors) composer.consume(localColors)).indigo50;
                androidx.compose.ui.text.TextStyle textStyle = ((DeprecatedTypography) composer.consume(TypographyKt.LocalTypography)).bodyRegular;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                androidx.compose.material.g_2 indication = t3_2.b(3, ((AppColors) composer.consume(localColors)).rippleColor, false);
                // The interaction source is created only when the slot still holds the empty
                // marker, that is, on first composition, and the same instance is reused after
                // that.
                composer.startReplaceGroup(-162779232);
                Object remembered = composer.rememberedValue();
                Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (remembered == emptyValue) {
                    remembered = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(remembered);
                }
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
                composer.endReplaceGroup();
                // The wrapper is rebuilt when onClick is a different instance from last time or on
                // first composition. Otherwise the remembered one is reused, so it never keeps
                // calling a replaced onClick.
                composer.startReplaceGroup(-162783832);
                boolean onClickChanged = composer.changedInstance(onClick);
                Object rememberedClick = composer.rememberedValue();
                if (onClickChanged || rememberedClick == emptyValue) {
                    rememberedClick = new DeferredCallback(onClick, 0);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 clickAction = (Function0) rememberedClick;
                composer.endReplaceGroup();
                // ClickableKt.b is applied to Modifier.Companion first and PaddingKt.f wraps its
                // result with 4, so swapping the two calls changes which modifier ends up
                // outermost.
                TextKt.b(text,
                        androidx.compose.foundation.layout.PaddingKt.f(androidx.compose.foundation.ClickableKt.b(modifierCompanion, interactionSource, indication, false,
                        null, clickAction, 28), 4), textColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072,
                        57336);
            }
        }
        return Unit.INSTANCE;
    }
}
