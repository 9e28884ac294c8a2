/*
 * Composable callback that renders the whole details screen from a captured setup-details response
 * and event handler, passing on the composer it receives and returning Unit.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositDetailsKt;
import com.eldarix.savings.v2.network.direct_deposit.GetSetupAccountDetailsMobileResponse;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SetupAccountDetailsLambda implements Function2 {
    public final GetSetupAccountDetailsMobileResponse setupDetails;
    public final UiEventHandler callback;

    public SetupAccountDetailsLambda(GetSetupAccountDetailsMobileResponse getSetupAccountDetailsMobileResponse, UiEventHandler uiEventHandler, int i) {
        this.setupDetails = getSetupAccountDetailsMobileResponse;
        this.callback = uiEventHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Same constant 65 as the section wrapper; the changedArg value does not reach
        // DetailsScreen.
        DirectDepositDetailsKt.DetailsScreen(this.setupDetails, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
