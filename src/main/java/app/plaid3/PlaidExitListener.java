/*
 * Callback for a Link exit result, paired with the flow's scenario.
 */
package app.plaid3;

import com.eldarix.plaid.network.FenreRelScenario;
import com.pelleza.link.result.LinkExit;

import org.jetbrains.annotations.NotNull;

public interface PlaidExitListener {
    void onExit(@NotNull LinkExit exit, @NotNull FenreRelScenario scenario);
}
