/*
 * No-argument callback that asks the stored launcher to show its paywall with the flag false, the
 * stored host and the done callback. Every other parameter is left to the default-argument helper.
 */
package accounts.relink;

import app.ui.FlowHost;

import alerts.PaywallLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RelinkCallbackFalse implements Function0 {
    public final RelinkPaywallLauncher presenter;
    public final FlowHost host;
    public final Function0 onDone;

    public RelinkCallbackFalse(RelinkPaywallLauncher presenter, FlowHost host, Function0 onDone) {
        this.presenter = presenter;
        this.host = host;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        FlowHost host = this.host;
        // 4 is the bit mask that the default-argument helper reads to decide which parameters take
        // their defaults.
        PaywallLauncher.PaywallDefaults.showPaywall$default(presenter, false, host, onDone, 4);
        return Unit.INSTANCE;
    }
}
