/*
 * Shows a paywall with an enabled switch, a dismissible switch, an optional block reason, a
 * FlowHost and a completion callback. PaywallDefaults lets callers omit arguments by passing a bit
 * mask that chooses defaults.
 */
package alerts;

import app.ui.FlowHost;

import affirm.state.VerificationBlockReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaywallLauncher {
	
    /**
     * verificationBlockReason may be null; the other reference arguments are required.
     */
    void showPaywall(final boolean enabled, final boolean dismissible, @Nullable final VerificationBlockReason verificationBlockReason, @NotNull final FlowHost flowHost, @NotNull final Function0<Unit> callback);

    public static final class PaywallDefaults {

        // Bit 0 of the mask turns the first flag off; bit 1 forces the second flag to false.
        public static void showPaywall$default(PaywallLauncher paywallLauncher, boolean dismissible, FlowHost flowHost, Function0 callback, int mask) {
            // enabled starts true and only bit 0 changes it, while the caller's dismissible passes
            // through unless bit 1 is set. For example, mask 0 calls showPaywall(true,
            // dismissible, ...) and mask 3 calls showPaywall(false, false, ...).
            boolean enabled = true;
            if ((mask & 0x1) != 0x0) {
                enabled = false;
            }
            if ((mask & 0x2) != 0x0) {
                dismissible = false;
            }
            // This path always passes null for verificationBlockReason.
            paywallLauncher.showPaywall(enabled, dismissible, null, flowHost, callback);
        }
    }
}
