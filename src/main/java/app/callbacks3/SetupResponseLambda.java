/*
 * Restart block for renderDescriptionItems. It keeps the setup response and the change flags, and
 * invoke renders the description items again from that response.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSetupScreenKt;
import com.eldarix.savings.v2.network.direct_deposit.GetSetupDirectDepositMobileResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SetupResponseLambda implements Function2 {
    public final GetSetupDirectDepositMobileResponse response;
    public final int changed;

    public SetupResponseLambda(GetSetupDirectDepositMobileResponse response, int changed) {
        this.response = response;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags gain bit 1 before updateChangedFlags, so a stored 4 goes in as 5. The
        // flags given to invoke are only unboxed.
        DirectDepositSetupScreenKt.renderDescriptionItems(this.response, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
