package events

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Carries the events a screen's UI sends to its presenter: the UI hands each event to this
 * handler (under whichever name its code uses), and the presenter subscribes to [events].
 * Events sent while nobody is subscribed are dropped.
 */
class UiEventHandler<E : Any> : (E) -> Unit, Consumer<E> {

    private val subject = PublishSubject.create<E>()

    /** Every event sent after subscribing, in order. */
    val events: Observable<E> = subject.hide()

    val observable: Observable<E> get() = events

    val stream: Observable<E> get() = events

    val relay: Observable<E> get() = events

    fun events(): Observable<E> = events

    fun onEvent(event: E) = subject.onNext(event)

    override fun invoke(event: E) = onEvent(event)

    override fun accept(event: E) = onEvent(event)

    fun handle(event: E) = onEvent(event)

    fun send(action: E) = onEvent(action)

    fun onUiEvent(event: E) = onEvent(event)

    fun emit(event: E) = onEvent(event)

    fun handleEvent(event: E) = onEvent(event)

    fun handleUiEvent(event: E) = onEvent(event)

    fun dispatch(event: E) = onEvent(event)

    fun expect(event: E) = onEvent(event)

    fun post(event: E) = onEvent(event)

    fun flagClick(event: E) = onEvent(event)

    fun onNext(event: E) = onEvent(event)
}
