/*
 * Builds the action bar shown under a viewed attachment, with an open-message button, a save
 * action and a share button on the branding's action bar background. Each action's behaviour sits
 * in an object built from the asset (OpenTelleTix, SaveFileAction, ShareFileAction), so the
 * composables only wire callbacks, and save outcomes reach the caller as text through onResult.
 * requestStoragePermission puts the save icon inside a PermissionGate that names a write
 * permission only below Android 10.
 */
package app.attachment.viewer

import android.Manifest
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.drawable2.R
import app.scaffold.PermissionGate
import app.telletix.TelleTixDestinationHandler
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import icons.BrandingHost
import icons.save
import icons.share
import java.util.logging.Logger

/** The attachment viewer's actions: back to the attachment's message, save it, share it. */
object AttachmentViewerRoute {
    val logger: Logger = Logger.getLogger(AttachmentViewerRoute::class.java.name)

    /** The action row under the viewed [asset]; a finished save is told through [onResult]. */
    @Composable
    fun attachmentViewer(asset: FileAsset?, onOpen: TelleTixDestinationHandler, onResult: (String) -> Unit) {
        // Read during composition so the click callbacks below can resolve strings and start work
        // after composition has ended.
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // stringResource is composable, so the success text has to be resolved here and handed
        // down; the failure text can use context.getString instead because it is only read inside
        // a click lambda.
        val savedText = stringResource(R.string.smi_attachment_saved)
        // The open and share icons here, and the save icon in requestStoragePermission, all take
        // the branding's icon tint.
        val tint = BrandingHost.getBranding().palette.iconTint
        Row(
            modifier = Modifier.fillMaxWidth().background(BrandingHost.getBranding().colors.actionBarBackground),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            IconButton(onClick = OpenTelleTix(onOpen, asset)) {
                Icon(
                    painter = painterResource(R.drawable.smi_action_jump_to),
                    contentDescription = stringResource(R.string.smi_attachment_open_message_accessibility),
                    tint = tint,
                )
            }
            // FileAssetAction(...) returns something that is called straight away with (), so the
            // save control is composed in place between the open and share buttons; a null asset
            // is passed on as given.
            FileAssetAction(
                onClick = { onResult(context.getString(R.string.smi_transcript_alert_save_failed)) },
                action = SaveFileAction(asset, scope, context, onResult, savedText),
            )()
            IconButton(onClick = ShareFileAction(asset, context)) {
                Icon(
                    painter = BrandingHost.icons.share,
                    contentDescription = stringResource(R.string.smi_attachment_share_button_accessibility),
                    tint = tint,
                )
            }
        }
    }

    /**
     * The save button: below Android 10 it asks for storage permission first; [onDenied] runs when
     * that is refused, [onGranted] saves.
     */
    @Composable
    fun requestStoragePermission(onDenied: () -> Unit, onGranted: () -> Unit) {
        // Below Android 10 (Q) writing to shared storage needs WRITE_EXTERNAL_STORAGE; from Q on
        // no permission is named and null is passed.
        PermissionGate(
            permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) Manifest.permission.WRITE_EXTERNAL_STORAGE else null,
            onDenied = onDenied,
            onGranted = onGranted,
        ) {
            // The click runs requestPermissions, which is in scope inside PermissionGate's content
            // lambda, instead of saving directly, so the gate chooses between onGranted and
            // onDenied.
            IconButton(onClick = requestPermissions) {
                Icon(
                    painter = BrandingHost.icons.save,
                    contentDescription = stringResource(R.string.smi_attachment_save_button_accessibility),
                    tint = BrandingHost.getBranding().palette.iconTint,
                )
            }
        }
    }
}
