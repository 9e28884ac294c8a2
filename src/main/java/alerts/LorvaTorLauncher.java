/*
 * Starts two Activity-based bank linking flows and reports the outcome through callbacks. The
 * first flow takes a link token and optional relink details, and it reports success, exit or
 * cancel. The relink flow adds a restart callback and a failure callback that receives a
 * FailureReason, plus a useNewPlaid switch. Both flows accept an optional account name and account
 * id. The nested holder keeps constant string pairs for flow parameters.
 */
package alerts;

import android.app.Activity;

import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LorvaTorLauncher {

    @NotNull
    LorvaTorFlags flags = LorvaTorFlags.INSTANCE;

    /**
     * relinkToExisting is a boxed Boolean, so implementations get three states: true, false or
     * null.
     */
    void launchLorvaTor(
            @NotNull Activity activity,
            @NotNull String linkToken,
            @Nullable Boolean relinkToExisting,
            @Nullable String accountName,
            @Nullable String accountId,
            @NotNull Function0<Unit> onSuccess,
            @NotNull Function0<Unit> onExit,
            @NotNull Function0<Unit> onCancel
    );

    /**
     * This flow has no link token. Instead, its onFailure callback receives a
     * CompleteAccountRelinkingResponse.FailureReason, while the other three callbacks take no
     * arguments.
     */
    void launchRelinkWithFailure(
            @NotNull Activity activity,
            @NotNull Function0<Unit> onSuccess,
            @NotNull Function0<Unit> onRestart,
            @NotNull Function0<Unit> onExit,
            @NotNull Function1<? super CompleteAccountRelinkingResponse.FailureReason, Unit> onFailure,
            boolean useNewPlaid,
            @Nullable String accountName,
            @Nullable String accountId
    );

    final class LorvaTorFlags {
        public static final LorvaTorFlags INSTANCE = new LorvaTorFlags();

        /**
         * The key is "use_native_plaid_sdk" with the value "1", the same string-pair shape as the
         * other flags.
         */
        @NotNull public static final Pair<String, String> USE_NATIVE_PLAID_SDK = new Pair<>("use_native_plaid_sdk", "1");

        /** Opens the manage-account envelope on its bank relink flow. */
        @NotNull public static final Pair<String, String> RELINK_FLOW = new Pair<>("flow", "relink");
    }
}
