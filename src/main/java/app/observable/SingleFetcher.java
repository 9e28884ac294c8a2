package app.observable;

import io.reactivex.rxjava3.internal.operators.observable.ObservableSingleSingle;

import org.jetbrains.annotations.NotNull;

/**
 * Each implementation decides what the refresh argument changes.
 */
public interface SingleFetcher {

  @NotNull
  public abstract ObservableSingleSingle fetch(boolean refresh);
}
