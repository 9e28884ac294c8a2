package homepresenter

import io.reactivex.rxjava3.functions.Consumer
import savings.home.SavingsHomePresenter

/** Hands each event of the savings home page to its presenter. */
class SavingsHomePresenterObserver(
    private val presenter: SavingsHomePresenter,
) : Consumer<SavingsHomePresenter.HomeEvent> {
    override fun accept(event: SavingsHomePresenter.HomeEvent) = presenter.onEvent(event)
}
