/*
 * Turns a tapped bottom-sheet button into an app navigation event on the page, pairing the
 * button's action and tracking with the module's installment info.
 */
package app.home

import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent
import com.eldarix.superapp.network.paymentforward.Button

class AlveVioButtonClick(
  val page: IAHomeV2Page,
  val data: ModuleData.AlveVioBottomSheetData,
  val bottomSheetContent: String?,
) : (Button) -> Unit {
  /**
   * Sends one event per tap, and the bottom-sheet content string goes through as the state even
   * when null.
   */
  override fun invoke(clickedButton: Button) {
    page.events.send(
      SuperAppUiEvent.AppNavActionClicked(
        action = clickedButton.action,
        tracking = clickedButton.tracking,
        installmentInfo = data.installmentInfo,
        alveVioState = bottomSheetContent,
      ),
    )
  }
}
