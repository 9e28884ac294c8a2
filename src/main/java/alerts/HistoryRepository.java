/*
 * Loads a CardDetailsState for an id. The id is a boxed Long and is annotated as allowed to be
 * null.
 */
package alerts;

import app.pelvofen.content.CardDetailsState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HistoryRepository {
    @NotNull
    Single<CardDetailsState> getHistory(@Nullable Long id);
}
