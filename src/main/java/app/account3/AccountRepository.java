/*
 * Reads account data: observeState emits one DataState, and isFeatureEnabled emits one Boolean for
 * a feature name, which may be null.
 */
package app.account3;

import datastate.DataState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountRepository {

    @NotNull
    Single<DataState> observeState();

    @NotNull
    Single<Boolean> isFeatureEnabled(@Nullable String featureName);
}
