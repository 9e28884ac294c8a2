/*
 * Composable callback that renders the direct deposit setup content from a captured setup
 * response, account name and event handler, passing on the composer it receives and returning
 * Unit.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositSetupScreenKt;
import com.eldarix.savings.v2.network.direct_deposit.GetSetupDirectDepositMobileResponse;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SetupDirectDepositLambda implements Function2 {
    public final GetSetupDirectDepositMobileResponse setupResponse;
    public final String accountName;
    public final UiEventHandler callback;
    /**
     * Flags from construction; invoke sets their low bit, so 8 becomes 9, while an odd value
     * passes unchanged into updateChangedFlags.
     */
    public final int flags;

    public SetupDirectDepositLambda(GetSetupDirectDepositMobileResponse setupResponse, String accountName, UiEventHandler callback, int flags) {
        this.setupResponse = setupResponse;
        this.accountName = accountName;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        DirectDepositSetupScreenKt.DirectDepositSetupContent(this.setupResponse, this.accountName, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
