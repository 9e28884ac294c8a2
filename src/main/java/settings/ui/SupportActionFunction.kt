/*
 * Runs one of four actions on an untyped target chosen by selector, and the target must be of the
 * type that branch casts it to. The actions are logging a tap and launching the help center,
 * setting the takeover state to loading, clearing a map search query, and sending an edit profile
 * event.
 */
package settings.ui

import app.pelvofen.takeover.FullScreenTakeoverState
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter
import com.eldarix.savings.v2.implementation.accounts.ui.events.LinkedBankAccountsEvent
import com.eldarix.settings.SettingsSupportPage
import locationsearch.MapSearchAction
import origin.Origin
import events.UiEventHandler

class SupportActionFunction(val target: Any, val selector: Int) : Function0<Unit> {
    override
    fun invoke() {
      when (selector) {
        0 -> {
          val settingsSupportPage: SettingsSupportPage = target as SettingsSupportPage
          val presenter = settingsSupportPage.presenter
          val path = settingsSupportPage.path
          // MANAGE_ORIGIN selects the manage support page for the analytics event, and any other
          // origin uses the default page.
          val page = if (path.originPage == Origin.MANAGE_ORIGIN) SupportPages.manageSupportPage else SupportPages.defaultSupportPage
          presenter.analyticsTracker.logButtonTap("help_center_button", page)
          // The tap is logged before the help center path is launched.
          presenter.launchPath(presenter.pathProvider.helpCenterPath())
        }
        1 -> {
          val pill = (target as FullScreenTakeoverPresenter).viewModel.uiState
          // The current value must be a FullScreenTakeoverState. copy keeps every other field and
          // changes only isLoading.
          val previous: FullScreenTakeoverState = pill.value as FullScreenTakeoverState
          pill.value = previous.copy(isLoading = true)
        }
        2 -> {
          // This cast checks only that target is a one-argument function, not its parameter type.
          val target: (MapSearchAction) -> Unit = target as (MapSearchAction) -> Unit
          target.invoke(MapSearchAction.ClearQuery)
        }
        else -> {
          val target: UiEventHandler<LinkedBankAccountsEvent> = target as UiEventHandler<LinkedBankAccountsEvent>
          target.onEvent(LinkedBankAccountsEvent.EditProfileClicked)
        }
      
    }
  }
}
