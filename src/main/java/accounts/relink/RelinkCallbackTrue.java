/*
 * No-argument callback that asks the stored launcher to show its paywall with the flag true, the
 * stored host and the done callback. Every other parameter is left to the default-argument helper.
 */
package accounts.relink;

import app.ui.FlowHost;

import alerts.PaywallLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RelinkCallbackTrue implements Function0 {
    public final RelinkPaywallLauncher presenter;
    public final FlowHost host;
    public final Function0 onDone;

    public RelinkCallbackTrue(RelinkPaywallLauncher presenter, FlowHost host, Function0 onDone) {
        this.presenter = presenter;
        this.host = host;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        FlowHost host = this.host;
        // The only difference from the two false callbacks is this true flag. The mask 4 is the
        // same.
        PaywallLauncher.PaywallDefaults.showPaywall$default(presenter, true, host, onDone, 4);
        return Unit.INSTANCE;
    }
}
