/*
 * Wraps a PublishSubject, so events reach only those observers subscribed at the time of the emit.
 */
package app.rx.subjects

import io.reactivex.rxjava3.subjects.PublishSubject

class EventRelay<E : Any> {
  val subject: PublishSubject<E> = PublishSubject.create<E>()

  fun emit(event: E) = subject.onNext(event)
}
