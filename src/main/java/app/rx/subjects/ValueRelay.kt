package app.rx.subjects

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

 class ValueRelay<E: Any> {
  /**
   * A BehaviorSubject replays the latest value to each new subscriber, and nothing before the
   * first emit.
   */
  val subject: BehaviorSubject<E> = BehaviorSubject.create<E>()

  fun emit(value: E) = subject.onNext(value)

  /** The values as they are emitted, the latest first for a new subscriber. */
  fun observable(): Observable<E> = subject.hide()
}
