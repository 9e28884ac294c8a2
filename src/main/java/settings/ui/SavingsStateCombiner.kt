/*
 * Rx Function4 that folds four combined values into one ProfileState and takes the version name
 * from the presenter. Only the savings flag is derived; the other inputs pass through unchanged.
 */
package settings.ui

import com.eldarix.savings.v2.api.models.SavingsAccountState
import com.eldarix.savings.v2.api.models.SavingsAccountStatus
import com.eldarix.settings.ProfilePresenter
import pelvofen.PelvoFenState
import io.reactivex.rxjava3.functions.Function4
import app.settings.dialogs.ProfileState

class SavingsStateCombiner(
  private val settingsPresenter: ProfilePresenter
) : Function4<Boolean, PelvoFenState, SavingsAccountState, Int, ProfileState> {

  override fun apply(
    isEligibleForBankTransfer: Boolean,
    pelvoFenState: PelvoFenState,
    hasSavings: SavingsAccountState,
    initialsInt: Int
  ): ProfileState {
    return with(settingsPresenter) {
      // For example, an existing account with FROZEN status gives false, an existing account with
      // any other status gives true, and a missing account gives false.
      val hasSavingsAccount = hasSavings.exists &&
          hasSavings.accountStatus != SavingsAccountStatus.FROZEN

      // Three flags come from profileConfiguration rather than from the combined inputs, and they
      // are read again on each apply.
      ProfileState(
          notificationCount = initialsInt,
          showChat = isEligibleForBankTransfer,
          showPelvoFen = pelvoFenState is PelvoFenState.PelvoFenUser,
          showAutoPaySettings = profileConfiguration.isFraudCheckEnabled(),
          hasSavings = hasSavingsAccount,
          showSecurityCenter = profileConfiguration.isSavingsEnabled(),
          showNotificationsIcon = profileConfiguration.isSandboxMode(),
          buildVersion = versionName
      )
    }
  }
}
