package app.locationsearch.handlers

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty

/** Swallows the error and completes the stream without emitting. */
class ErrorToEmpty : Function<Throwable, Any> {
  /**
   * Every throwable maps to the shared empty Observable, whatever its type.
   */
  override fun apply(throwable: Throwable): Any = ObservableEmpty.INSTANCE

  companion object {
    val emptyOnError = ErrorToEmpty()
  }
}
