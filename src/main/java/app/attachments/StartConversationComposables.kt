/*
 * Provides the label content for a start-conversation button. It is a RowScope lambda, which fits
 * a button's content slot, and it shows the localized start-conversation string in the labelLarge
 * style with standard padding.
 */
package app.attachments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import icons.WidgetConstants
import app.drawable2.R

object StartConversationComposables {

    val startConversationButton: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(WidgetConstants.Padding.standard),
            text = stringResource(R.string.smi_chat_start_conversation),
            style = MaterialTheme.typography.labelLarge
        )
    }

}
