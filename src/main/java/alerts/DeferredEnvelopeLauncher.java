/*
 * Builds an EnvelopePath from string parameters and a callback that is invoked with five values:
 * three Booleans and two Strings in a fixed order. The nested holder offers ready-made string
 * pairs with the same key/value shape as the parameters map.
 */
package alerts;

import com.eldarix.envelope.page.EnvelopePath;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import org.jetbrains.annotations.NotNull;

public interface DeferredEnvelopeLauncher {

    /**
     * Interface fields are implicitly static and final, so this is one shared reference to the
     * holder's singleton.
     */
    @NotNull
    DeferredEnvelopeFlags flags = DeferredEnvelopeFlags.INSTANCE;

    @NotNull
    EnvelopePath createDeferredEnvelopePath(
            @NotNull Map<String, String> parameters,
            @NotNull Function5<Boolean, Boolean, String, String, Boolean, Unit> onFinished
    );

    final class DeferredEnvelopeFlags {
        public static final DeferredEnvelopeFlags INSTANCE = new DeferredEnvelopeFlags();

        /**
         * SUCCESS_ZERO and SUCCESS_ONE share the key "success" and differ only in the value, "0"
         * or "1".
         */
        @NotNull public static final Pair<String, String> SUCCESS_ZERO = new Pair<>("success", "0");
        @NotNull public static final Pair<String, String> SUCCESS_ONE = new Pair<>("success", "1");
    }
}
