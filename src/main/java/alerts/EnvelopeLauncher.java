/*
 * Builds an EnvelopePath from string parameters, a dismiss callback and an event callback. The
 * dismiss callback takes four Booleans and two Strings in a fixed order, and the event callback
 * takes no arguments. The nested holder supplies constant string pairs shaped like entries of the
 * parameters map.
 */
package alerts;

import com.eldarix.envelope.page.EnvelopePath;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

import org.jetbrains.annotations.NotNull;

public interface EnvelopeLauncher {

    /**
     * As an interface field this is implicitly static and final: one shared reference to
     * EnvelopeFlags.INSTANCE.
     */
    @NotNull
    EnvelopeFlags flags = EnvelopeFlags.INSTANCE;

    @NotNull
    EnvelopePath createEnvelopePath(
            @NotNull Map<String, String> parameters,
            @NotNull Function6<Boolean, Boolean, String, String, Boolean, Boolean, Unit> onDismiss,
            @NotNull Function0<Unit> onEvent
    );

    final class EnvelopeFlags {
        public static final EnvelopeFlags INSTANCE = new EnvelopeFlags();

        /**
         * Both pairs use the key "success" and differ only in their value, "0" or "1".
         */
        @NotNull public static final Pair<String, String> SUCCESS_ZERO = new Pair<>("success", "0");
        @NotNull public static final Pair<String, String> SUCCESS_ONE = new Pair<>("success", "1");
    }
}
