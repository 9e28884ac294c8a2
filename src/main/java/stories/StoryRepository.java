/*
 * Marks a story as seen by id, returning a Completable for it.
 */
package stories;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public interface StoryRepository {
    @NotNull
    Completable markStorySeen(@NotNull String storyId);
}
