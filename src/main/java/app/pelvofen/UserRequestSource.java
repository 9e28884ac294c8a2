/*
 * Exposes a load call that returns a raw RxJava Single whose item callers must cast.
 */
package app.pelvofen;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface UserRequestSource {
  @NotNull
  Single load();
}
