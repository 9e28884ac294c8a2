package app.accounts.plaid

import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter
import permissions.ActivityResult2

class ActivityResultHandler(private val presenter: SavingsPagePresenter) : (ActivityResult2) -> Unit {

  /**
   * Forwards request code, result code and data unchanged to the presenter's link result handler.
   */
  override fun invoke(activityResult: ActivityResult2) {
    presenter.linkResultHandler
      .onActivityResult(
        activityResult.requestCode,
        activityResult.resultCode,
        activityResult.data
      )
  }
}
