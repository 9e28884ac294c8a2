/*
 * Two callbacks that presenters pass around as plain functions. The first sends any throwable to
 * the link-your-account view's error reporting. The second reacts to a load result for the unload
 * release page: with an amount it moves on to the confirmation path, and without one it shows an
 * error toast and restores the page state.
 */
package app.accounts.plaid

import android.widget.Toast
import app.pelvofen.envelope2.StringResIds
import navigation3.NavigationMode
import app.shop.content.LoadResult
import com.eldarix.pelvofen.implementation.unload.path.VcnUnloadConfirmationPath
import com.eldarix.pelvofen.implementation.unload.ui.ReleasePresenter
import com.eldarix.pelvofen.implementation.unload.ui.VcnUnloadReleasePage
import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPresenter

class ActionResultHandler(private val presenter: LinkYourAccountPresenter) : (Throwable) -> Unit {

  override fun invoke(t: Throwable) {
    presenter.view.reportError(t)
  }
}


class ActionResultHandler2(private val presenter: ReleasePresenter) : (LoadResult) -> Unit {

  override fun invoke(loadResult: LoadResult) {
    // Load results of any other type are ignored, so nothing happens for them.
    if (loadResult is LoadResult.AvailableAmount) {
      val amount = loadResult.amount
      if (amount != null) {
        val pathData = VcnUnloadConfirmationPath()
        // APPEND adds the confirmation path to the current page instead of replacing it.
        val showAction = NavigationMode.APPEND
        (presenter.page as VcnUnloadReleasePage)
          .showItem(pathData, showAction)
      } else {
        Toast
          .makeText(
            (presenter.page as VcnUnloadReleasePage)
              .context,
            StringResIds.vcn_unload_error,
            Toast.LENGTH_LONG
          )
          .show()
        // The !! throws a NullPointerException if currentState is null at this point.
        presenter.uiState.value = presenter.uiState.value.copy(
          pageState = (presenter.currentState)!!
        )
      }
    }
  }
}
