/*
 * Declares one call that saves a given non-null User and reports completion or failure as a
 * Completable.
 */
package app.auth.api;

import com.eldarix.auth.network.api.models.User;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public interface UserCompletableApi {
  @NotNull Completable saveUser(@NotNull User user);
}
