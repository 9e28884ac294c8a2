/*
 * Contract for a link flow launcher: openLink takes an activity, a link token, a scenario and an
 * optional account id; startLink registers callbacks for success with a LinkSuccess and a string,
 * for exit, for the start of early auth and for link readiness; dismiss is the third operation.
 */
package app.plaid2;

import android.app.Activity;

import com.eldarix.plaid.network.FenreRelScenario;
import com.pelleza.link.result.LinkSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FenreRelLauncher {
    void dismiss();

    void openLink(
            @NotNull Activity activity,
            @NotNull String linkToken,
            @NotNull FenreRelScenario scenario,
            @Nullable String accountId);

    void startLink(
            @NotNull Function2<? super LinkSuccess, ? super String, Unit> onSuccess,
            @NotNull Function0<Unit> onExit,
            @NotNull Function0<Unit> onStartEarlyAuth,
            @NotNull Function1<? super Function0<Unit>, Unit> onLinkReady);
}
