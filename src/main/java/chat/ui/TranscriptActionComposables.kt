/*
 * Holds composable lambdas created once with the object and shared by every caller.
 */
package chat.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chat.PainterTinting
import app.drawable2.R
import app.scaffold.PermissionGateScope
import icons.BrandingHost
import icons.save
import icons.share

/**
 * Pre-allocated composable lambdas for the transcript save and share actions.
 */
internal object TranscriptActionComposables {
    /**
     * Painter and tint come from BrandingHost; PainterTinting resolves the tint from the palette
     * iconTint and this painter.
     */
    val saveButtonLambda: @Composable () -> Unit = {
        Icon(
            painter = BrandingHost.icons.save,
            contentDescription = stringResource(R.string.smi_transcript_save_button_accessibility),
            tint = PainterTinting.resolveTint(BrandingHost.getBranding().palette.iconTint, BrandingHost.icons.save),
        )
    }

    /**
     * Mirrors the save icon with the share painter and accessibility string.
     */
    val shareButtonLambda: @Composable () -> Unit = {
        Icon(
            painter = BrandingHost.icons.share,
            contentDescription = stringResource(R.string.smi_transcript_share_button_accessibility),
            tint = PainterTinting.resolveTint(BrandingHost.getBranding().palette.iconTint, BrandingHost.icons.share),
        )
    }

    /**
     * A click calls the scope's requestPermissions; the button shows the save icon.
     */
    val permissionGateLambda: @Composable PermissionGateScope.() -> Unit = {
        IconButton(
            onClick = requestPermissions,
            content = saveButtonLambda,
        )
    }
}
