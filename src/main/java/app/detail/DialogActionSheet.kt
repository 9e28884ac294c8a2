/*
 * Shows a dialog built from DialogActionData, with its body drawn by DialogBodyContent on a
 * theme-colored surface. Dismissing sends a CloseDialogAction through the same callback that
 * option taps use. The caller therefore handles every outcome in one place.
 */
package app.detail

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.DialogActionData
import affirm.theme.LocalCustomDimensions
import theme.ThemeColors
import app.ui.dialog.BaseDialog
import com.eldarix.loans.network.purchaseManagement.CloseDialogAction

@Composable
fun renderDialog(
    dialogActionData: DialogActionData,
    dialogActionTapped: (Action) -> Unit,
    tintColor: Int,
) {
    BaseDialog(
        onDismissRequest = {
            dialogActionTapped(CloseDialogAction())
        },
        null,
    ) {
        val colors = ThemeColors.LocalColors.current
        val dimens = LocalCustomDimensions.current
        // Only the top corners are rounded.
        val shape = RoundedCornerShape(
            dimens.borderRadius4,
            dimens.borderRadius4
        )
        // The surface gives the dialog its rounded shape and theme surface color behind the body
        // content.
        Surface(
            shape = shape,
            color = colors.surface
        ) {
            // tintColor is not used here and is passed straight on to tint the dialog icon.
            DialogBodyContent(
                dialogActionData = dialogActionData,
                tintColor = tintColor,
                onActionTapped = dialogActionTapped
            )
        }
    }
}
