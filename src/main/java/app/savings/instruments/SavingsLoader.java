/*
 * Returns an RxJava Single for loading savings data; the Single is raw, so callers cast the value
 * it emits.
 */
package app.savings.instruments;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface SavingsLoader {
  @NotNull
  Single load();
}
