/*
 * Shows a dialog of three actions (photo picking, camera capture and PDF picking) and routes the
 * activity results into coroutine blocks built from onAttachmentsUpdated and the returned Uris.
 * The launchers are registered while composing, before the dialog opens, and which photo picker
 * exists depends on how many of the five image slots are left. The camera path runs in order: a
 * permission request, then a block given the context, the capture launcher and pendingUriHolder,
 * then, after a saved capture, a block given the same holder. handleAttachmentLimit gates every
 * row on the remaining slot count.
 */
package app.attachments

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.drawable2.R
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.launch

object AttachmentMenu {
    /** The menu's dialog: the given rows stacked in one column. */
    @Composable
    fun attachmentSheet(
        windowOptions: DialogProperties?,
        onDismiss: () -> Unit,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // A null windowOptions falls back to default dialog properties, and a dismissal from
        // outside the dialog calls onDismiss.
        Dialog(onDismissRequest = onDismiss, properties = windowOptions ?: DialogProperties()) {
            Surface {
                Column(modifier = Modifier.fillMaxWidth(), content = content)
            }
        }
    }

    /**
     * Attachment menu: send photos, take a photo, send a PDF. At most 5 images go with one
     * message, so the pickers ask for no more than the remaining count.
     */
    @Composable
    fun attachmentMenu(
        enabled: Boolean,
        imageAttachmentsCount: Int,
        onDismiss: () -> Unit,
        onAttachmentsUpdated: (List<Uri>) -> Unit,
        showSnackBar: (String) -> Unit,
        windowOptions: DialogProperties? = null,
    ) {
        val dialogOptions = windowOptions ?: DialogProperties()
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()

        val remainingImages = 5 - imageAttachmentsCount
        // Remaining image slots, clamped to 0..5: 3 attached gives 2, 5 or more gives 0, and a
        // negative count still gives at most 5.
        val maxFiles = remainingImages.coerceIn(0, 5)

        // Used only by the PDF row; it takes a MIME type and returns every chosen file, with no
        // count cap from maxFiles.
        val pickMultipleLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
            coroutineScope.launch(block = ListDeliveryCoroutine(onAttachmentsUpdated, uris))
        }

        // One remaining image uses the single picker; two to five the multiple picker limited to
        // that count; none leaves no photo picker.
        val pickSingleLauncher = if (maxFiles == 1) {
            // The picker returns null when the user backs out, and then nothing is delivered.
            rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
                if (uri != null) coroutineScope.launch(block = SingleUriDeliveryCoroutine(onAttachmentsUpdated, uri))
            }
        } else {
            null
        }
        val pickManyLauncher = if (maxFiles in 2..5) {
            // PickMultipleVisualMedia requires a limit above one, which is why a single remaining
            // slot uses the single picker instead.
            rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(maxFiles)) { uris: List<Uri> ->
                coroutineScope.launch(block = ListInvokeCoroutine(onAttachmentsUpdated, uris))
            }
        } else {
            null
        }

        // Remembered across recompositions, so the Uri lasts between the permission result and the
        // capture result, the two blocks it is handed to.
        val pendingUriHolder: MutableState<Uri?> = remember { mutableStateOf(null) }

        // TakePicture reports true only when the camera saved an image, so a cancelled or failed
        // capture delivers nothing.
        val captureImageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
            if (success) {
                coroutineScope.launch(block = PendingUriDelivery(onAttachmentsUpdated, pendingUriHolder))
            }
        }

        // Camera access is asked for first; a denial ends the flow with no message, and only a
        // grant moves on to the capture step.
        val cameraPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            if (granted) {
                coroutineScope.launch(block = UriLoadCoroutine(context, captureImageLauncher, pendingUriHolder))
            }
        }

        // When disabled no dialog is shown, though the launchers above stay registered.
        if (enabled) {
            attachmentSheet(dialogOptions, onDismiss) {
                MenuRow(R.string.smi_feed_action_menu_photo_send, last = false) {
                    handleAttachmentLimit(context, maxFiles, showSnackBar) {
                        val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        // For any maxFiles that passes the 1..5 check, exactly one of the two
                        // launchers is non-null, so one picker opens.
                        pickSingleLauncher?.launch(request)
                        pickManyLauncher?.launch(request)
                    }
                    // The dialog closes after every row tap, whether a picker opened or the limit
                    // message was shown.
                    onDismiss()
                }
                MenuRow(R.string.smi_feed_action_menu_photo_take, last = false) {
                    handleAttachmentLimit(context, maxFiles, showSnackBar) {
                        cameraPermissionLauncher.launch("android.permission.CAMERA")
                    }
                    onDismiss()
                }
                MenuRow(R.string.smi_feed_action_menu_file_send, last = true) {
                    handleAttachmentLimit(context, maxFiles, showSnackBar) {
                        pickMultipleLauncher.launch(FileAsset.PdfAsset.PdfMimeType.PDF.value)
                    }
                    onDismiss()
                }
            }
        }
    }

    /** One action of the menu; every row but the last has a divider below it. */
    @Composable
    private fun MenuRow(textId: Int, last: Boolean, onClick: () -> Unit) {
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(textId))
        }
        if (!last) HorizontalDivider()
    }

    /**
     * Runs the action only when limitReached, the remaining slot count passed by attachmentMenu,
     * is 1 to 5, and otherwise shows the limit-reached message through showSnackBar. With 5 images
     * attached, maxFiles is 0, so all three rows, the PDF row included, only show the message.
     */
    @JvmStatic
    fun handleAttachmentLimit(context: Context, limitReached: Int, showSnackBar: (String) -> Unit, onMaxLimitReached: () -> Unit) {
        if (limitReached in 1..5) {
            onMaxLimitReached()
        } else {
            val message = context.getString(R.string.smi_alert_attachment_limit_reached)
            showSnackBar(message)
        }
    }
}
