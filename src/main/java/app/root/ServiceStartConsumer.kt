/*
 * Ignores the emitted Long and tells the presenter's service callbacks that the splash is hidden.
 */
package app.root

import io.reactivex.rxjava3.functions.Consumer

class ServiceStartConsumer(
    private val presenter: StartupPresenter
) : Consumer<Long> {

    override fun accept(unused: Long) {
        presenter.serviceScheduler.onSplashHidden()
    }
}
