/*
 * Experiment key that also supplies a fallback ExperimentLevel besides its default variant.
 */
package app.featureflags2;

import org.jetbrains.annotations.NotNull;

public interface ExperimentFlag<V extends Enum<V>> extends ExperimentKey<V> {
    @NotNull
    ExperimentLevel getFallback();
}
