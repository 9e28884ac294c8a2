/*
 * Callback for a failed Link flow, receiving the error, its exit metadata and the flow's scenario.
 */
package app.plaid3;

import com.eldarix.plaid.network.FenreRelScenario;
import com.pelleza.link.result.LinkError;
import com.pelleza.link.result.LinkExitMetadata;

import org.jetbrains.annotations.NotNull;

public interface PlaidErrorListener {
    void onError(@NotNull LinkError error, @NotNull LinkExitMetadata metadata, @NotNull FenreRelScenario scenario);
}
