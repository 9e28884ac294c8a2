/*
 * Turns a chosen frequency item into a UI event and a bottom-sheet action. Each call first passes
 * a SelectFrequency event to the handler, then branches on the item's key: one-time and
 * first-and-fifteenth keys only call showSheet, while weekly, every-other-week and monthly keys
 * call openSheet with the form state and a content type.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.depositwithdraw2

import app.depositwithdraw.SheetContentType.FrequencyItemSelection
import app.depositwithdraw.SheetContentType.MonthDateSelection
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.FrequencyItem
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.SupportedFrequency
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter.UiEvent
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter.UiEvent.SelectFrequency
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import events.UiEventHandler
import androidx.compose.material3.SheetState

/**
 * Implements (FrequencyItem) -> Unit, so an instance can be passed wherever such a function value
 * is expected.
 */
class FrequencySelectionHandler(
  val analytics: UiEventHandler<UiEvent>,
  val navigator: CoroutineScopeHolder,
  val host: SheetState,
  val formState: DepositWithdrawStateHolder,
) : (FrequencyItem) -> Unit {
  override fun invoke(item: FrequencyItem) {
    analytics.handle(SelectFrequency(item))
    // A key outside these five still gets the event sent above but takes no sheet action.
    when (item.key) {
      SupportedFrequency.ONE_TIME.key -> {
        DepositWithdrawBottomSheet.showSheet(
          coroutineScopeHolder = navigator,
          host = host,
        )
      }
      SupportedFrequency.WEEKLY.key,
      SupportedFrequency.EVERY_OTHER_WEEK.key,
      -> {
        DepositWithdrawBottomSheet.openSheet(
          host = host,
          formState = formState,
          sheetContentType = FrequencyItemSelection(item),
          coroutineScopeHolder = navigator,
          analytics = analytics,
        )
      }
      SupportedFrequency.BIWEEKLY_1_AND_15.key -> {
        DepositWithdrawBottomSheet.showSheet(
          coroutineScopeHolder = navigator,
          host = host,
        )
      }
      SupportedFrequency.MONTHLY.key -> {
        // Unlike the weekly branch, this sheet content carries no item.
        DepositWithdrawBottomSheet.openSheet(
          host = host,
          formState = formState,
          sheetContentType = MonthDateSelection,
          coroutineScopeHolder = navigator,
          analytics = analytics,
        )
      }
    }

  }
}
