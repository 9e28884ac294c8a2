/*
 * Supplies one value as an RxJava Single, with a refresh switch.
 */
package app.observable;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface SingleFetcher<T> {

  @NotNull
  public abstract Single<T> fetch(boolean refresh);
}
