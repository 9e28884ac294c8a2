package navigation4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

// Turns any failure into a completed Completable.
public object ErrorIgnorer : Function<Throwable, Completable> {
  /**
   * Used with onErrorResumeNext, so a failed visit mark never blocks navigation.
   */
  override fun apply(throwable: Throwable): Completable {
    throwable.toString()
    return Completable.complete()
  }
}
