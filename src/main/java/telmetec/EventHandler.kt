/*
 * Turns each UI event from the savings page into actions on the view model it wraps, such as
 * logging a tap, opening a page path with NavigationMode.APPEND, or updating the stored user and
 * the Compose state. It keeps no state of its own and reads the view model's fields directly, so
 * those fields must be ready before events arrive.
 */
package telmetec

import app.savings9.SavingsEvents
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import app.savings.depositwithdraw.DepositAmountPathFactory
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode
import app.pelsario.PelsaRioState
import app.pelsario.PelsaRioUiState

internal class EventHandler(
  private val viewModel: PelsaRioViewModel,
) : Consumer<PelsaRioViewModel.Event> {
  override fun accept(event: PelsaRioViewModel.Event) {
    // UpsellSeen, and any other event not matched here, falls to the empty else branch and does
    // nothing.
    when (event) {
      is PelsaRioViewModel.Event.OnBackPressed -> viewModel.page.restartFlow()
      is PelsaRioViewModel.Event.AddMoney -> {
        viewModel.trackingGateway.trackPage(SavingsEvents.savingsAddMoneyTapped, null, null, null, null, null, null)
        // Needs moneyMovementMetadata set by a successful onTransfersLoaded; otherwise the !!
        // throws before any page is shown.
        viewModel.page.showItem(
          DepositAmountPathFactory.DefaultAmountPathFactory.createDefaultAmountPath(
            viewModel.savingsDepositWithdrawProvider,
            DepositWithdrawMetadata.Deposit(viewModel.moneyMovementMetadata!!),
          ), NavigationMode.APPEND,
        )
      }

      is PelsaRioViewModel.Event.Withdraw -> {
        viewModel.trackingGateway.trackPage(SavingsEvents.savingsWithdrawTapped, null, null, null, null, null, null)
        // Uses the same path factory as AddMoney, with the metadata wrapped in TransferOut instead
        // of Deposit, and has the same metadata precondition.
        viewModel.page.showItem(
          DepositAmountPathFactory.DefaultAmountPathFactory.createDefaultAmountPath(
            viewModel.savingsDepositWithdrawProvider,
            DepositWithdrawMetadata.TransferOut(viewModel.moneyMovementMetadata!!),
          ), NavigationMode.APPEND,
        )
      }

      is PelsaRioViewModel.Event.TransferItemClicked -> {
        viewModel.trackingGateway.trackPage(SavingsEvents.melmeRenTapped, SavingsEvents.savingsPelsaRioPage, null, null, null, null, null)
        // Opens the details path for the clicked item, keyed by its recurring transfer id and its
        // intent id.
        viewModel.page.showItem(
          viewModel.melmeRenDetailsPathProvider.create(
            event.transferItem.recurringTransferId,
            event.transferItem.melmeRenIntentId,
          ), NavigationMode.APPEND,
        )
      }

      is PelsaRioViewModel.Event.UpsellClicked -> {
        viewModel.page.showItem(viewModel.setupDirectDepositPathProvider.getSetupPath(), NavigationMode.APPEND)
      }

      is PelsaRioViewModel.Event.UpsellDismissClicked -> {
        // The dismissal is kept with the user, so later loads leave the banner out.
        viewModel.storedUser.dismissedBanners = viewModel.storedUser.dismissedBanners + event.upsellBannerType.name
        // Drop all upsells from the loaded state, keeping the transfers
        val stat = viewModel.state.value.pelsaRioState
        // Only a loaded state is rewritten; in any other state only the stored dismissal changes.
        if (stat is PelsaRioState.LoadedState){
          val state = PelsaRioState.LoadedState(stat.transfers, emptyList())
          viewModel.state.value = PelsaRioUiState(state)
        }
      }

      else -> {}
    }
  }
}
