/*
 * Composable callback that renders the disclaimer for a captured setup response. Unlike the
 * fixed-flag wrappers, it keeps flags supplied at construction.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSetupScreenKt;
import com.eldarix.savings.v2.network.direct_deposit.GetSetupDirectDepositMobileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SetupDirectDepositCallLambda implements Function2 {
    public final GetSetupDirectDepositMobileResponse setupResponse;
    /**
     * invoke ORs in the low bit before updateChangedFlags, so 2 becomes 3 and 3 stays 3.
     */
    public final int flags;

    public SetupDirectDepositCallLambda(GetSetupDirectDepositMobileResponse getSetupDirectDepositMobileResponse, int flags) {
        this.setupResponse = getSetupDirectDepositMobileResponse;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        DirectDepositSetupScreenKt.renderDisclaimer(this.setupResponse, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
