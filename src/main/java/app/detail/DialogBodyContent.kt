/*
 * Lays out a dialog body: an optional icon, a centered title and message, then one full-width
 * button per option in list order. Each button reports its option's action to onActionTapped. The
 * option's DialogType picks the button's emphasis and tone.
 */
package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.DialogActionData
import com.eldarix.loans.network.purchaseManagement.DialogType
import com.eldarix.ui.components.button.CopyButton
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import ui.copy.AffirmCopyText
import app.icons.RenderIcon

@Composable
internal fun DialogBodyContent(
    dialogActionData: DialogActionData,
    tintColor: Int,
    onActionTapped: (Action) -> Unit,
){
    val dimens = LocalCustomDimensions.current
    Column(
        modifier = Modifier.padding(
            horizontal = dimens.screenHorizontalLargeMargin,
            vertical = dimens.screenVerticalMargin
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no icon, nothing is drawn and no gap is left, since the bottom padding belongs to
        // the icon's own modifier.
        dialogActionData.icon?.let {
            // The tint value is passed through as iconResID.
            RenderIcon(
                icon = it,
                modifier = Modifier
                    .padding(bottom = dimens.screenVerticalMargin)
                    .size(dimens.dialogIconSize),
                iconResID = tintColor
            )
        }
        val textStyles = TextStyleDefaults.textStyleLocal.current
        // The bottom padding on the title is the only spacing between title and message.
        AffirmCopyText(
            copy = dialogActionData.title,
            modifier = Modifier.padding(bottom = dimens.screenVerticalXSmallMargin),
            style = textStyles.title3SemiBold.merge(TextStyle(textAlign = TextAlign.Center)),
        )
        AffirmCopyText(
            copy = dialogActionData.message,
            style = textStyles.appRefreshTypographies.bodyRegular.merge(TextStyle(textAlign = TextAlign.Center)),
        )

        // Spacing between buttons comes from spacedBy. The top padding still applies when there
        // are no options.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimens.screenVerticalXSmallMargin),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(top = dimens.screenVerticalMargin)
        ) {
            // An empty options list renders no buttons.
            dialogActionData.options.forEach { action ->
                CopyButton(
                    action.text,
                    onClick = {
                        onActionTapped(action.action)
                    },
                    Modifier.fillMaxWidth(),
                    size = ButtonSize.MEDIUM,
                    emphasis = when(action.type) {
                        DialogType.POSITIVE -> ButtonEmphasis.PRIMARY
                        DialogType.NEGATIVE -> ButtonEmphasis.PRIMARY
                        DialogType.NEUTRAL -> ButtonEmphasis.SECONDARY
                    },
                    tone = when(action.type) {
                        DialogType.POSITIVE -> ButtonTone.ACCENT
                        DialogType.NEGATIVE -> ButtonTone.CRITICAL
                        DialogType.NEUTRAL -> ButtonTone.NEUTRAL
                    }
                )
            }
        }
    }
}
