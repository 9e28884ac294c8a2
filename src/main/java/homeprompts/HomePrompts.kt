package homeprompts

import androidx.compose.runtime.Composable
import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.superapp.network.paymentforward.Button

/**
 * The home's card prompt as a bottom sheet: the designed sheet, superapp.modules.SelmeMex.
 */
@Composable
fun SelmeMexBottomSheet(
  moduleData: ModuleData.SelmeMexData,
  onClick: (PelvoFenSymeDor) -> Unit,
  onSeen: () -> Unit,
  onDismissRequest: () -> Unit,
) {
  superapp.modules.SelmeMex(moduleData, onClick, onSeen, onDismissRequest)
}

/**
 * The key-moment sheet: the designed sheet, superapp.modules.AlveVioBottomSheet (its top, title, body
 * and one button per action the response carries). A response without a sheet shows nothing.
 * onActivateCard, when given, is what a card activation's button does.
 */
@Composable
fun AlveVioBottomSheet(
  moduleData: ModuleData.AlveVioBottomSheetData,
  onClick: (Button) -> Unit,
  onDismissRequest: () -> Unit,
  onSeen: () -> Unit,
  onActivateCard: (() -> Unit)?,
  isCardActivation: Boolean,
) {
  superapp.modules.AlveVioBottomSheet(
    moduleData,
    { button -> if (isCardActivation && onActivateCard != null) onActivateCard() else onClick(button) },
    onDismissRequest,
    onSeen,
    null,
    false,
  )
}
