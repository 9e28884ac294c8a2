/*
 * Singleton composable body that renders the verify-payment payment-method string in
 * footnoteMedium, using the theme's supplementary text colour.
 */
package app.textfield;

import affirm.theme.AffirmColors;
import affirm.theme.AffirmTextColors;
import affirm.theme.DeprecatedAffirmTypography;
import affirm.theme.ThemeColors;
import affirm.theme.TypographyKt;

import app.payment.ui.PaymentStringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Text;
import resources.StringResources;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

public final class VerifyPaymentPreviewContent implements Function2 {
    /**
     * Shared instance used by PaymentPreviewHolder; the class holds no fields, so one instance
     * serves every call.
     */
    public static final VerifyPaymentPreviewContent INSTANCE = new VerifyPaymentPreviewContent();

    public VerifyPaymentPreviewContent() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The usual skip test inverted: the body runs unless the changed bits equal 2 and the
        // composer can skip, in which case it jumps to the group end.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            AffirmTextColors textColors = ((AffirmColors) composer.consume(ThemeColors.LocalColors)).getTextColors();
            TextStyle footnoteMedium = ((DeprecatedAffirmTypography) composer.consume(TypographyKt.LocalTypography)).footnoteMedium;
            Text.render(StringResources.stringResource(composer, PaymentStringIds.verify_payment_payment_method), null, textColors.colorTextSupplementary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnoteMedium, composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
