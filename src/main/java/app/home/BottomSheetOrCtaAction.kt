/*
 * Two no-argument callbacks for the home page. The first hands a marketplace incentive's CTA
 * action to an injected handler. The second reports that a bottom sheet was seen, with a state
 * model whose repeat frequency comes from the sheet's dismiss logic.
 */
package app.home

import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent
import com.eldarix.superapp.network.paymentforward.BottomSheetResponse
import app.mivevan.AlveVioStateModel
import app.mivevan.RepeatFrequency

class BottomSheetOrCtaAction(
  val openBottomSheetOrPerformCTAAction: (Action) -> Unit,
  val incentiveResponseFromMarketplace: WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse,
) : () -> Unit {
  override fun invoke() {
    // Throws a NullPointerException if the response has no ctaAction.
    openBottomSheetOrPerformCTAAction.invoke(incentiveResponseFromMarketplace.ctaAction!!)
  }
}

class BottomSheetOrCtaAction2(
  val data: ModuleData.AlveVioBottomSheetData,
  val page: IAHomeV2Page,
) : () -> Unit {
  override fun invoke() {
    val bottomSheet = data.alveVioResponse.bottomSheet
    // When the response has no bottom sheet, nothing is sent.
    if (bottomSheet != null) {
      page.events.send(
        SuperAppUiEvent.AlveVioBottomSheetSeen(
          tracking = bottomSheet.tracking,
          alveVioStateModel =
            AlveVioStateModel(
              state = bottomSheet.state,
              repeatFrequency =
                when (bottomSheet.dismissLogic) {
                  // Each dismiss value maps one-to-one, and the when has no else branch, so every
                  // DismissLogic value must be listed here.
                  BottomSheetResponse.DismissLogic.repeat_app_session -> RepeatFrequency.REPEAT_APP_SESSION
                  BottomSheetResponse.DismissLogic.repeat_30_days -> RepeatFrequency.REPEAT_30_DAYS
                  BottomSheetResponse.DismissLogic.repeat_7_days -> RepeatFrequency.REPEAT_7_DAYS
                },
            ),
        ),
      )
    }
  }
}
