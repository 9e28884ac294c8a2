/*
 * Loads a single item by integer id, emitting its LoadState once.
 */
package app.catalog;

import app.state2.LoadState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ItemSource {
    @NotNull
    Single<LoadState> fetchItem(int itemId);
}
