/*
 * Describes an experiment by its name, its provider scope and a default enum variant.
 */
package app.featureflags2;

import org.jetbrains.annotations.NotNull;

public interface ExperimentKey<V extends Enum<V>> {
    @NotNull
    FeatureProvider getScope();

    @NotNull
    V getDefault();

    @NotNull
    String getName();
}
