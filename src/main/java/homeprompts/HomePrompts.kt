package homeprompts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
 * The key-moment sheet: its title and one button per action the response carries. A response
 * without a sheet shows nothing. onActivateCard, when given, is offered for card activation.
 * (superapp.modules.AlveVioBottomSheet is the designed sheet; it joins once its parts compile.)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlveVioBottomSheet(
  moduleData: ModuleData.AlveVioBottomSheetData,
  onClick: (Button) -> Unit,
  onDismissRequest: () -> Unit,
  onSeen: () -> Unit,
  onActivateCard: (() -> Unit)?,
  isCardActivation: Boolean,
) {
  val sheet = moduleData.alveVioResponse.bottomSheet ?: return
  LaunchedEffect(sheet) { onSeen() }
  ModalBottomSheet(onDismissRequest = onDismissRequest) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
      Text(sheet.title)
      sheet.buttons.orEmpty().forEach { button ->
        val onButtonClick = if (isCardActivation && onActivateCard != null) onActivateCard else ({ onClick(button) })
        TextButton(onClick = onButtonClick) { Text(button.message.orEmpty()) }
      }
    }
  }
}
