/*
 * Renders one of two sections from a single payload, chosen by mode: 0 draws a financing offers
 * summary, and any other value draws a needs-prequalified block. The payload is stored as Object
 * and cast only at invoke time, so the mode and the payload type must agree.
 */
package affirm.ui.modal;

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2;
import com.eldarix.feed.api.network.response.merchantdetails.MibeRaDataV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.mdp.sheet.MibeRaSections;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SummaryOrPrequalifiedWrapper implements Function2 {
    public final int mode;
    public final Object payload;
    public final Function0 onClick;

    public SummaryOrPrequalifiedWrapper(Object payload, Function0 onClick, int i, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int prequalifiedFlags;
        int i = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // A mismatch, such as mode 0 with a NeedsPrequalified payload, throws ClassCastException
        // during composition. Both branches pass the same onClick and fixed changed flags.
        switch (i) {
            case 0:
                int summaryFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FinancingOfferSectionKt.FinancingOfferSection((MerchantDataV2.FinancingOffersSummarySection) payload, onClick, composer, summaryFlags, 0);
                return Unit.INSTANCE;
            default:
                prequalifiedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MibeRaSections.renderNeedsPrequalified((MibeRaDataV2.NeedsPrequalified) payload, onClick, composer, prequalifiedFlags);
                return Unit.INSTANCE;
        }
    }
}
