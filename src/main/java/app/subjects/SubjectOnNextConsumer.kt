/*
 * Forwards each emitted value into the prefetch use case's subject. It casts that subject to an
 * AsyncSubject of T without checking, so T must match the subject's actual type.
 */
package app.subjects

import app.home.factory.PrefetchHomePageUseCase
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.AsyncSubject

class SubjectOnNextConsumer<T : Any>(
    private val target: PrefetchHomePageUseCase,
) : Consumer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(it: T) {
        (target.subject as AsyncSubject<T>).onNext(it)
    }
}
