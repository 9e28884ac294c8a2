/*
 * Ignores the emitted Long and tells the presenter's service callbacks that an error was shown.
 */
package app.root

import io.reactivex.rxjava3.functions.Consumer

class ServiceStopConsumer(
    private val presenter: StartupPresenter
) : Consumer<Long> {

    override fun accept(unused: Long) {
        presenter.serviceScheduler.onErrorShown()
    }
}
