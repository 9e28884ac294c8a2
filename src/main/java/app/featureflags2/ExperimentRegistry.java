/*
 * Resolves experiments: it exposes a map of keys to overriding variants, checks whether a flag is
 * enabled, and resolves a key to a variant.
 */
package app.featureflags2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ExperimentRegistry {
    @NotNull
    Map<ExperimentKey<?>, Enum<?>> getOverrides();

    boolean isEnabled(@NotNull ExperimentFlag<ExperimentVariant> experimentFlag, boolean z);

    @NotNull
    <V extends Enum<V>> V resolveVariant(@NotNull ExperimentKey<V> experimentKey, boolean z);
}
