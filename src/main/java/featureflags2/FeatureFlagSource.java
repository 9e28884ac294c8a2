/*
 * Fetches a batch of experiment flags; the returned Single emits a map from flag to Boolean.
 */
package featureflags2;

import app.featureflags2.StandardExperimentFlag;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface FeatureFlagSource {
    @NotNull
    Single<Map<StandardExperimentFlag, Boolean>> fetchFlags(@NotNull StandardExperimentFlag... flags);
}
