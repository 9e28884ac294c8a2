/*
 * Shows an alert dialog for the deposit and withdraw flow whose only locally built part is the
 * dismiss button; the confirm button, icon, title and text come from shared DepositWithdrawLambdas
 * content. Both the dismiss request, such as a back press or a tap outside, and the accent Close
 * button call onCloseClicked, so the caller decides whether the dialog actually goes away.
 */
package app.depositwithdraw2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources8.StringIds
import app.ui.button.ButtonTone
import com.eldarix.ui.components.button.TextButton
import theme.LocalDimensions

@Composable
fun CloseButton(onCloseClicked: () -> Unit) {
  val modifier = Modifier.fillMaxWidth()
  val shape = RoundedCornerShape(LocalDimensions.current.sheetCornerRadius)
  AlertDialog(
    onDismissRequest = { onCloseClicked() },
    confirmButton = DepositWithdrawLambdas.confirmButtonContent,
    modifier = modifier,
    dismissButton = {
      TextButton(
        text = stringResource(StringIds.close),
        onClick = { onCloseClicked() },
        modifier = Modifier.padding(top = LocalDimensions.current.smallSpacing).fillMaxWidth(),
        tone = ButtonTone.ACCENT
      )
    },
    icon = DepositWithdrawLambdas.iconContent,
    title = DepositWithdrawLambdas.titleContent,
    text = DepositWithdrawLambdas.textContent,
    shape = shape
  )
}
