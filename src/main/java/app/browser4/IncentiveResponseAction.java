/*
 * Binds a GardaRoIncentiveResponse to a ResultHandler so the handler can be run later as a
 * no-argument Function0. Each invoke passes the same stored response to the handler and returns
 * Unit, so repeated calls deliver it again rather than only once.
 */
package app.browser4;

import com.eldarix.browser.implementation.bottomsheet.BrowserGardaRoIncentiveBottomSheet;
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse;

import app.browser.ui.ResultHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncentiveResponseAction implements Function0 {
    public final ResultHandler onIncentive;
    public final GardaRoIncentiveResponse response;
    
    public IncentiveResponseAction(ResultHandler onIncentive, GardaRoIncentiveResponse response) {
        this.onIncentive = onIncentive;
        this.response = response;
    }
    
    @Override
    public final Object invoke() {
        int stability = BrowserGardaRoIncentiveBottomSheet.$stable;
        onIncentive.invoke(response);
        return Unit.INSTANCE;
    }
}
