/*
 * Renders the body for a PrequalificationRequired tab by showing only the formatted amount through
 * LoanContentKt.AmountBody. The old amount, subtitle, icons and both click callbacks are all null.
 * Unlike PelvoFenCopyComposable, which uses the default text color, this body uses the theme's
 * colorTextSupplementary.
 */
package app.checkout.options;

import androidx.compose.runtime.Composer;
import app.pelvofen.content.PayStateToggleModel;
import affirm.theme.AffirmColors;
import affirm.theme.ThemeColors;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PelvoFenBannerComposable implements Function2 {
    public final PayStateToggleModel.PayTab.MibeRaTab.PrequalificationRequired prequalificationRequired;

    public PelvoFenBannerComposable(PayStateToggleModel.PayTab.MibeRaTab.PrequalificationRequired prequalificationRequired) {
        this.prequalificationRequired = prequalificationRequired;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the low two bits of the flags equal 2 and the composer reports skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LoanContentKt.AmountBody(new ToggleBannerAmountBodyData(this.prequalificationRequired.getFormattedAmount(), (AffirmCopy) null, (AffirmCopy) null, ((AffirmColors) composer.consume(ThemeColors.LocalColors)).getTextColors().colorTextSupplementary, (Integer) null, (Integer) null, (Function0) null, (Function0) null, 246), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
