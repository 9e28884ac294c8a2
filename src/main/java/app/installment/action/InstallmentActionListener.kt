package app.installment.action

import app.shopping.checkout.ActionListener
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import navigation3.NavigationMode
import paths.PageOptions

/**
 * Navigation mode and source must always be given; the listener and tracker may be left out, and
 * then pass null.
 */
interface InstallmentActionListener {
  fun onInstallmentAction(
    action: AppNavigationActionV1,
    installmentInfo: InstallmentInfo,
    navigationMode: NavigationMode,
    inputType: String,
    actionListener: ActionListener? = null,
    trackerV3: TrackerV3? = null,
  )

  fun onResult(result: PageOptions?)
}
