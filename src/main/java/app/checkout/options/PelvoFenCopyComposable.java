/*
 * Renders the body for a PlanPurchase tab by showing the formatted amount beside the old formatted
 * amount, in the default text color, through LoanContentKt.AmountBody. PelvoFenActionsComposable
 * creates it as its page body.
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

public final class PelvoFenCopyComposable implements Function2 {
    public final PayStateToggleModel.PayTab.MibeRaTab.PlanPurchase planPurchase;
    public final boolean enabled;

    public PelvoFenCopyComposable(PayStateToggleModel.PayTab.MibeRaTab.PlanPurchase planPurchase, boolean z) {
        this.planPurchase = planPurchase;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PayStateToggleModel.PayTab.MibeRaTab.PlanPurchase planPurchase = this.planPurchase;
            AffirmCopy affirmCopy = planPurchase.getFormattedAmount();
            long j = ((AffirmColors) composer.consume(ThemeColors.LocalColors)).getTextColors().colorTextDefault;
            // The subtitle is shown only when enabled is true; when false, the subtitle slot stays
            // null even if the purchase has a subtitle.
            AffirmCopy affirmCopy2 = null;
            if (this.enabled) {
                affirmCopy2 = planPurchase.getSubtitle();
            }
            // Both icons and both click callbacks are null, so this body has nothing to click.
            LoanContentKt.AmountBody(new ToggleBannerAmountBodyData(affirmCopy, planPurchase.getOldFormattedAmount(), affirmCopy2, j, (Integer) null, (Integer) null, (Function0) null, (Function0) null, 240), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
