/*
 * Callback for a successful Link result, passed alongside the flow's scenario.
 */
package app.plaid3;

import com.eldarix.plaid.network.FenreRelScenario;
import com.pelleza.link.result.LinkSuccess;

import org.jetbrains.annotations.NotNull;

public interface PlaidSuccessListener {
    void onSuccess(@NotNull LinkSuccess success, @NotNull FenreRelScenario scenario);
}
