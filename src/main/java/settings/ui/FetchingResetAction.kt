/*
 * Rx Action that, when run, sets the presenter's page fetching-user flag back to false.
 */
package settings.ui

import com.eldarix.settings.PersonalInformationPresenter
import io.reactivex.rxjava3.functions.Action

class FetchingResetAction(
  val settingsPage: PersonalInformationPresenter
) : Action {

  override fun run() {
    settingsPage.page.setIsFetchingUser(false)
  }
}
