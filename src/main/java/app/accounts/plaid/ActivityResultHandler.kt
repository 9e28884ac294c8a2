/*
 * Turns an ActivityResult object into the three-argument onActivityResult call on the savings
 * presenter's link result handler, passing request code, result code and data unchanged.
 */
package app.accounts.plaid

import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter
import permissions.ActivityResult

class ActivityResultHandler(private val presenter: SavingsPagePresenter<*>) : (ActivityResult) -> Unit {

  override fun invoke(activityResult: ActivityResult) {
    presenter.linkResultHandler
      .onActivityResult(
        activityResult.requestCode,
        activityResult.resultCode,
        activityResult.data
      )
  }
}
