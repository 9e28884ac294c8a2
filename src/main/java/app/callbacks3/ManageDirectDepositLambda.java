/*
 * Composable callback that renders the action buttons of the manage direct deposit screen. It
 * takes the same captured response and event handler as the setup-list wrapper, passes on the
 * composer it receives and returns Unit.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositKt;
import com.eldarix.savings.v2.network.direct_deposit.GetManageDirectDepositMobileResponse;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ManageDirectDepositLambda implements Function2 {
    public final GetManageDirectDepositMobileResponse manageResponse;
    public final UiEventHandler callback;

    public ManageDirectDepositLambda(GetManageDirectDepositMobileResponse getManageDirectDepositMobileResponse, UiEventHandler uiEventHandler, int i) {
        this.manageResponse = getManageDirectDepositMobileResponse;
        this.callback = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Like the setup-list wrapper, it forwards a constant 65 through updateChangedFlags and
        // ignores the changedArg value.
        ManageDirectDepositKt.showActionButtons(this.manageResponse, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
