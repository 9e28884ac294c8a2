/*
 * Experiment key whose variants are FeatureState values; it adds no members of its own.
 */
package app.featureflags2;

public interface StandardExperimentFlag extends ExperimentKey<FeatureState> {
}
