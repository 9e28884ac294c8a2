/*
 * Supplies configuration as a Single that emits one DataState.
 */
package alerts;

import affirm.state.DataState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ConfigSource {
    @NotNull Single<DataState> getConfig();
}
