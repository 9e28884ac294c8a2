/*
 * A Compose lambda drawing the opt-in call-to-action: a full-width, medium, primary text button
 * showing the localized CTA string, whose click runs the stored callback.
 */
package app.optin;

import app.messaging2.OptinStringIds;
import app.ui.button.ButtonEmphasis;
import app.ui.button.ButtonSize;

import affirm.theme.CustomDimensionsHolder;
import theme.ThemeDimensions;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.eldarix.ui.components.button.ButtonComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import strings.StringResources;

public final class OptinCtaLambda implements Function2 {
    public final Function0<Unit> onClick;

    public OptinCtaLambda(Function0<Unit> function0) {
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the changed-flags Number; for example 6 & 3 = 2, so when the
        // composer is skipping, the button is not redrawn and the composer jumps to the group end.
        Composer composer = (Composer) obj;
        // Draw unless the group is unchanged and may be skipped
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Both margins come from the theme dimensions read through the composition local, so
            // the spacing follows the current theme rather than fixed numbers.
            Modifier modifierPadding = PaddingKt.j(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, ((ThemeDimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions)).screenVerticalLargeMargin, 0.0f, ((ThemeDimensions) composer.consume(CustomDimensionsHolder.localCustomDimensions)).screenVerticalXXLargeMargin, 5);
            ButtonComponentsKt.TextButton(StringResources.getString(composer, OptinStringIds.optin_notification_cta), this.onClick, modifierPadding, ButtonSize.MEDIUM, ButtonEmphasis.PRIMARY, null, null, false, false, composer, 27648, 992);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
