/*
 * Callback receiving a Link event together with the scenario of the flow.
 */
package app.plaid3;

import com.eldarix.plaid.network.FenreRelScenario;
import com.pelleza.link.event.LinkEvent;

import org.jetbrains.annotations.NotNull;

public interface PlaidEventListener {
    void onEvent(@NotNull LinkEvent event, @NotNull FenreRelScenario scenario);
}
