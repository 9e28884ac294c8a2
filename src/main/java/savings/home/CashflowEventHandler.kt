/*
 * Selects one of three callbacks by the type fixed at construction. Type 0 shows a String as a
 * toast on the savings home page. Type 1 reacts to cashflow intro UI events. Any other type passes
 * an ArrayMap to the DAO's entry relation fetch. For ConnectClicked, the presenter's API,
 * schedulers, loading helpers and disposables work together: the request runs on the IO scheduler,
 * results arrive on the UI scheduler, and loading is shown on subscribe and hidden when the Single
 * ends.
 */
package savings.home

import analytics.AnalyticsTracker
import app.data.dao.ConversationEntryDao2
import app.textfield.CashflowInstrumentsHandler
import app.textfield.ForwardingFunction1
import cashflow.intro.ShowLoadingConsumer
import cashflow.pages.CashflowPages
import com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPresenter
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

// Shared handler whose behaviour is selected by type.
class CashflowEventHandler(
    private val target: Any,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val reason = value as String
                ((target as SavingsHomePresenter).loadingState as SavingsHomePageV2).showToast(
                    message = reason,
                )
            }

            1 -> {
                val uiEvent = value as CashflowIntroPresenter.UiEvent
                val presenter = target as CashflowIntroPresenter
                when (uiEvent) {
                    is CashflowIntroPresenter.UiEvent.ConnectClicked -> {
                        // doFinally hides loading after success, error or disposal, so a disposed
                        // request does not leave the loading indicator showing.
                        val single = presenter.cashflowApi.getCashflowInstruments()
                            .subscribeOn(presenter.ioScheduler)
                            .observeOn(presenter.uiScheduler)
                            .doOnSubscribe(ShowLoadingConsumer(presenter))
                            .doFinally { presenter.hideLoading() }
                        // Adding the subscription to presenter.disposables lets the presenter
                        // cancel the request when it clears them. The connect action is tracked
                        // right after subscribing, not when the result arrives.
                        presenter.disposables += single.subscribeBy(
                            onError = ForwardingFunction1(presenter, 1),
                            onSuccess = CashflowInstrumentsHandler(presenter, 1),
                        )
                        AnalyticsTracker.TrackerDefaults.trackAction(
                            trackingGateway = presenter.trackingGateway,
                            eventName = CashflowPages.connectClicked,
                            page = CashflowPages.introPage,
                        )
                    }

                    CashflowIntroPresenter.UiEvent.CloseClicked -> presenter.page.finish()

                    CashflowIntroPresenter.UiEvent.SheetDismissed -> {
                        presenter.setState(presenter.state.copy(isSheetVisible = false))
                    }
                }
            }

            else -> (target as ConversationEntryDao2).fetchEntryRelations(value as androidx.collection.ArrayMap<*, *>)
        }
    }
}
