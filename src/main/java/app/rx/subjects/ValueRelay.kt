package app.rx.subjects

import io.reactivex.rxjava3.subjects.BehaviorSubject

 class ValueRelay<E: Any> {
  /**
   * A BehaviorSubject replays the latest value to each new subscriber, and nothing before the
   * first emit.
   */
  val subject: BehaviorSubject<E> = BehaviorSubject.create<E>()

  fun emit(value: E) = subject.onNext(value)
}
