/*
 * Draws a help icon as composable content. It first builds a modifier from two dimension values
 * read from localCustomDimensions. It then remembers a HelpClickAction built with the handler and
 * passes it, with that modifier, to ClickableKt.c. Finally, it calls IconKt.a with the
 * question-icon painter, the visit_help_center string and the primary icon color from LocalColors.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.card.HomeEvent;
import app.pelvofen.envelope2.StringResIds;
import app.resources4.ResourceIds;
import androidx.compose.ui.res.PainterResources_androidKt;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.ColorPalette;
import affirm.theme.CustomDimensionsHolder;
import theme.Dimensions;
import affirm.theme.ThemeColors;

public final class HelpIconLambda implements Function2 {
    public final UiEventHandler<HomeEvent> onEvent;

    public HelpIconLambda(UiEventHandler<HomeEvent> uiEventHandler) {
        this.onEvent = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and recomposition may be skipped
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = CustomDimensionsHolder.localCustomDimensions;
            // Both dimensions come from the same composition local, which is read twice: size3
            // first, then iconNormal.
            Modifier iconModifier = androidx.compose.foundation.layout.SizeKt.o(androidx.compose.foundation.layout.PaddingKt.f(modifierCompanion,
                    ((Dimensions) composer.consume(compositionLocal)).size3), ((Dimensions) composer.consume(compositionLocal)).iconNormal);
            // The fixed group key 1317569446 marks the slot of the remembered click action. It
            // must stay paired with the endReplaceGroup below so the groups stay balanced.
            composer.startReplaceGroup(1317569446);
            UiEventHandler<HomeEvent> uiEventHandler = this.onEvent;
            boolean handlerChanged = composer.changed(uiEventHandler);
            Object remembered = composer.rememberedValue();
            // A new click action is built only when the handler changed or the slot holds
            // Composer.Companion.getEmpty(). Otherwise the stored one is reused.
            if (handlerChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new HelpClickAction(uiEventHandler, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // The trailing arguments false, null, null and 7 are passed as given; only the click
            // action and the modifier can differ between compositions.
            Modifier clickableModifier = androidx.compose.foundation.ClickableKt.c(iconModifier, false, null, null, onClick, 7);
            androidx.compose.material.IconKt.a(PainterResources_androidKt.painterResource(ResourceIds.icon_circle_question, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResIds.visit_help_center, composer, 0), clickableModifier,
                    ((ColorPalette) composer.consume(ThemeColors.LocalColors)).iconColors.primary, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
