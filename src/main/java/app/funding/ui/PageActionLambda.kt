/*
 * Dispatches one-argument callbacks by kind: declined page events drive tracking and navigation,
 * and the other kinds write a MutableState or open a url. For an ActionTapped event, the action is
 * tracked, a navigation mode is picked, and a credit info fetch runs on the io scheduler.
 * ShowLoadingOnSubscribeConsumer sets isLoading on subscribe, doFinally clears it, and
 * FinancialCreditInfoConsumer navigates on success. The subscription is held in the presenter's
 * disposables.
 */
package app.funding.ui

import androidx.compose.runtime.MutableState
import com.eldarix.actions.network.models.CardTabAction
import com.eldarix.actions.network.models.EditorialDetailsAction
import com.eldarix.actions.network.models.HomeAction
import com.eldarix.actions.network.models.ManageAction
import com.eldarix.actions.network.models.MileZaEduAction
import com.eldarix.actions.network.models.SavingsAction
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenter
import events.UiEventHandler
import app.analytics.events.UserInteractsCreditFrozenConfirmEvent
import app.analytics.events.UserInteractsLearnAboutMileZaEvent
import app.analytics.events.UserInteractsSeeActivePlansEvent
import app.analytics.events.UserInteractsShowMeListSelectStoresEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode
import app.tabs.NavTab
import web.WebLinks

/**
 * Shared one-argument callback; [kind] selects the behaviour:
 * 0 handles a declined-page event for a [GuaranteeDeclinedPresenter],
 * 1 stores the argument in a [MutableState],
 * anything else forwards a url to a [UiEventHandler].
 */
class PageActionLambda(private val target: Any, private val kind: Int) : Function1<Any, Unit> {
    /**
     * The argument's type must match kind; a mismatch throws ClassCastException at the cast.
     */
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                val event = it as GuaranteeDeclinedPresenter.GuaranteeDeclinedEvent
                val presenter = target as GuaranteeDeclinedPresenter
                when (event) {
                    GuaranteeDeclinedPresenter.GuaranteeDeclinedEvent.GoHome -> {
                        // Takes the first path for the home tab; first() throws
                        // NoSuchElementException if pathsFor returns none.
                        val path = presenter.homePathProvider.pathsFor(NavTab.HOME, false).first()
                        presenter.page.navigateTo(path, NavigationMode.REPLACE_HISTORY)
                    }
                    is GuaranteeDeclinedPresenter.GuaranteeDeclinedEvent.ActionTapped -> {
                        // Tracking runs before the navigation mode is chosen and the fetch starts.
                        // Actions not listed here, such as CardTabAction, are not tracked but
                        // still navigate.
                        when (event.action) {
                            is MileZaEduAction -> presenter.tracker.track(
                                UserInteractsLearnAboutMileZaEvent,
                                "learn_about_purchasing_power"
                            )
                            is ManageAction -> presenter.tracker.track(
                                UserInteractsSeeActivePlansEvent,
                                "see_active_plans"
                            )
                            is EditorialDetailsAction -> presenter.tracker.track(
                                UserInteractsShowMeListSelectStoresEvent,
                                "show_me_list_select_stores"
                            )
                            is HomeAction -> presenter.tracker.track(
                                UserInteractsCreditFrozenConfirmEvent,
                                "credit_frozen_confirm"
                            )
                            else -> Unit
                        }
                        val action = event.action
                        // Top-level destinations replace the history, everything else is appended.
                        val navigationMode = if (action !is HomeAction && action !is ManageAction &&
                            action !is CardTabAction && action !is SavingsAction
                        ) {
                            // For example, MileZaEduAction or EditorialDetailsAction are pushed
                            // onto the history.
                            NavigationMode.APPEND
                        } else {
                            // HomeAction, ManageAction, CardTabAction and SavingsAction clear the
                            // history.
                            NavigationMode.REPLACE_HISTORY
                        }
                        // doFinally clears isLoading after success, error or disposal, pairing
                        // with the true set in doOnSubscribe. Results are delivered on
                        // uiScheduler, where the Compose state is written.
                        presenter.disposables += presenter.creditInfoRepository.fetchFinancialCreditInfo()
                            .subscribeOn(presenter.ioScheduler)
                            .observeOn(presenter.uiScheduler)
                            .doOnSubscribe(ShowLoadingOnSubscribeConsumer(presenter))
                            .doFinally { presenter.isLoading.value = false }
                            .subscribe(FinancialCreditInfoConsumer(presenter, action, navigationMode))
                    }
                }
            }
            1 -> {
                // The cast is unchecked, so a state of a different element type accepts the value
                // here and fails only when it is read.
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Any>).value = it
            }
            else -> {
                // The url is wrapped in an OpenUrl action and passed on without validation.
                val url = it as String
                (target as UiEventHandler).handle(WebLinks.Action.OpenUrl(url))
            }
        }
    }
}
