/*
 * Builds the onboarding EnvelopePath from a result callback, a cancel callback and a map of string
 * parameters. The result callback receives eight values in a fixed order: Booleans at positions 1,
 * 2, 4 and 6, Strings at 3, 5, 7 and 8. The nested holder supplies constant key/value pairs in the
 * same string shape as the map entries, including brand and flow version.
 */
package alerts;

import com.eldarix.envelope.page.EnvelopePath;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function8;

import org.jetbrains.annotations.NotNull;

public interface OnboardingLauncher {

    @NotNull
    OnboardingFlags flags = OnboardingFlags.INSTANCE;

    /**
     * The params map comes last here, whereas the other envelope launchers take their map first.
     */
    @NotNull
    EnvelopePath createOnboardingPath(
            @NotNull Function8<Boolean, Boolean, String, Boolean, String, Boolean, String, String, Unit> callback,
            @NotNull Function0<Unit> onCancel,
            @NotNull Map<String, String> params
    );

    /**
     * Holds the singleton and static pairs. RESUME_FLOW and SHOW_INTRO use the value "1", and
     * BRAND and FLOW_VERSION carry fixed strings.
     */
    final class OnboardingFlags {
        public static final OnboardingFlags INSTANCE = new OnboardingFlags();

        @NotNull public static final Pair<String, String> RESUME_FLOW = new Pair<>("resume_flow", "1");
        @NotNull public static final Pair<String, String> SHOW_INTRO = new Pair<>("show_intro", "1");
        @NotNull public static final Pair<String, String> BRAND = new Pair<>("brand", "affirm2025Temp");
        @NotNull public static final Pair<String, String> FLOW_VERSION = new Pair<>("flow_version", "onboarding_2024_09_30");

        static {
            // Older flow version pair; built but not kept.
            new Pair<>("flow_version", "onboarding_2023_06_01");
        }
    }
}
