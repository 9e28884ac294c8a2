package app.subjects

import io.reactivex.rxjava3.functions.Consumer

/**
 * A class that next's the values of the emission onto the subject
 */
class TrackedSubjectOnNextConsumer<T : Any>(private val target: TrackedCompletableAction<T>) : Consumer<T> {
    /**
     * AsyncSubject keeps only the latest value and delivers it once completed.
     */
    override fun accept(it: T) {
        target.subject.onNext(it)
    }
}
