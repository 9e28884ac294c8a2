/*
 * Draws the pre-chat form's submit button across the full width with 16 dp padding around it, its
 * label from string resources and its container and content colours from the current branding's
 * submit colours.
 */
package dorveno.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.drawable2.R
import icons.BrandingHost

/** The pre-chat form's submit button. */
object ActionButton {
    @Composable
    fun Content(onClick: () -> Unit, enabled: Boolean) {
        // The branding is read in the composable body, so each composition uses whatever
        // BrandingHost returns at that moment.
        val colors = BrandingHost.getBranding().colors
        app.scaffold.ActionButton(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(R.string.smi_pre_chat_submit_button),
            onClick = onClick,
            containerColor = colors.submitBackground,
            contentColor = colors.submitContent,
            enabled = enabled,
        )
    }
}
