package app.pelvofen.deeplink3

import android.widget.Toast
import app.capture.ContextUtils
import com.eldarix.pelvofen.implementation.managespendingaccount.ui.ManageSpendingAccountDeepLinkPage
import navigation3.NavigationMode

/** Reacts to page state: launches bank linking, handles the relink result and opens the limits details. */
class ManageSpendingResultHandler(
  private val page: ManageSpendingAccountDeepLinkPage,
) : (Boolean?, Boolean?, String?, String?, Boolean?, Boolean?, Boolean?) -> Unit {

  /**
   * @param oblaViaRequested Launch bank linking flow
   * @param bankRelinkRequested Relink result; `false` shows a failure toast
   * @param accountLimitRequested Open the limits details page
   */
  override fun invoke(
    oblaViaRequested: Boolean?,
    isLinkingPreset: Boolean?,
    institutionId: String?,
    unenrolledBank: String?,
    bankRelinkRequested: Boolean?,
    accountLimitRequested: Boolean?,
    bankRelinkResumeRequested: Boolean?,
  ) {
    // Only an explicit true launches bank linking; null and false both skip it.
    if (oblaViaRequested == true) {
      page.onboardingPlaidHelper.launchRelinkWithFailure(
        ContextUtils.requireActivity(page.context),
        {
          // Success is recorded before navigating to the successful result.
          page.successRateMonitoringUseCase.logComplete()
          page.navigateToRelink(success = true, successOne = true)
        },
        { page.restartFlow() },
        { page.navigateToRelink(success = true) },
        { reason -> RelinkFailureHandler(page).invoke(reason) },
        isLinkingPreset ?: true,
        institutionId,
        unenrolledBank,
      )
    }

    // Any non-null relink result, success or failure, exits the flow; null leaves the flow open.
    bankRelinkRequested?.let {
      page.flowNavigation.dismiss(page.context)

      // The failure toast shows only for false and comes after the exit call.
      if (!it) {
        Toast.makeText(page.context, "Bank relinking failed", Toast.LENGTH_SHORT).show()
      }
    }

    // The three checks are independent, so one call can launch linking, exit and open limits
    // details, in that order.
    if (accountLimitRequested == true) {
      page.navigate(page.limitsDetailsPathProvider.createLimitsDetailsPath(), NavigationMode.APPEND)
    }
  }
}
