@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.attachments

import android.content.Context
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.LocalContext
import app.scaffold.Buttons
import app.drawable2.R
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlin.ranges.coerceIn

object AttachmentMenu {
    @JvmStatic
    fun attachmentSheet(
        windowOptions: L1.G_2?,
        onDismiss: () -> Unit,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer,
        changedFlags: Int
    ) {
        val sheetComposer = composer.startRestartGroup(2123404678)
        // When the caller gives no change info for a slot (slot bits 0), the argument is compared
        // with its stored value: 4 means changed, 2 means same.
        var flags = if ((changedFlags and 0xe) == 0) {
            (if (sheetComposer.changedInstance(windowOptions)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x70) == 0) {
            flags = flags or (if (sheetComposer.changed(onDismiss)) 32 else 16)
        }
        if ((changedFlags and 0x380) == 0) {
            flags = flags or (if (sheetComposer.changed(content)) 256 else 128)
        }
        // 146 = 2 | 16 | 128, meaning all three arguments are the same and bit 0 is clear. Only
        // then may the body be skipped.
        if ((flags and 0x2db) == 146 && sheetComposer.skipping) {
            sheetComposer.skipToGroupEnd()
        } else {
            L1.k_2.a(
                onDismiss, windowOptions,
                H0.b_2.c(-1597964451, AttachmentSheetContent(content, onDismiss), sheetComposer),
                sheetComposer, (flags shr 3 and 0xe) or 0x180 or (flags shl 3 and 0x70), 0
            )
        }
        val scope = sheetComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(AttachmentSheetRestart(windowOptions, onDismiss, content, changedFlags))
        }
    }

    @JvmStatic
    fun attachmentMenu(
        enabled: Boolean,
        imageAttachmentsCount: Int,
        onDismiss: () -> Unit,
        onAttachmentsUpdated: (List<Uri>) -> Unit,
        showSnackBar: (String) -> Unit,
        windowOptions: L1.G_2?,
        composer: androidx.compose.runtime.Composer?,
        changedFlags: Int,
        defaultMask: Int
    ) {
        var flags = changedFlags
        val menuComposer = composer!!.startRestartGroup(1788905577)
        if ((changedFlags and 0xe) == 0) {
            flags = (if (menuComposer.changed(enabled)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x70) == 0) {
            flags = flags or (if (menuComposer.changed(imageAttachmentsCount)) 32 else 16)
        }
        if ((changedFlags and 0x380) == 0) {
            flags = flags or (if (menuComposer.changed(onDismiss)) 256 else 128)
        }
        if ((changedFlags and 0x1c00) == 0) {
            flags = flags or (if (menuComposer.changed(onAttachmentsUpdated)) 2048 else 1024)
        }
        if ((changedFlags and 0xe000) == 0) {
            flags = flags or (if (menuComposer.changed(showSnackBar)) 16384 else 8192)
        }
        // Bit 5 of the defaults mask marks windowOptions as not supplied
        val useDefaultOptions = (defaultMask and 0x20) != 0
        var options = windowOptions
        if (useDefaultOptions) {
            // A defaulted windowOptions gets fixed bits, so the default never counts as a changed
            // argument.
            flags = flags or 0x30000
        } else if ((changedFlags and 0x70000) == 0) {
            flags = flags or (if (menuComposer.changedInstance(windowOptions)) 131072 else 65536)
        }

        // 74898 = 0x12492 marks all six argument slots as "same". The mask 0x5b6db keeps bit 16 of
        // the default's 0x30000, so a default still allows skipping.
        if ((flags and 0x5b6db) == 74898 && menuComposer.skipping) {
            menuComposer.skipToGroupEnd()
        } else {
            val dialogOptions = if (useDefaultOptions) L1.G_2(3, 0) else options
            val context = menuComposer.consume(LocalContext) as Context
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            val coroutineScopeHolder = menuComposer.rememberedValue()
            val coroutineScope = ((if (coroutineScopeHolder === empty) d.n_2.a(z0.T_2.i(EmptyCoroutineContext, menuComposer), menuComposer) else coroutineScopeHolder) as z0.E_2).d

            val remainingImages = 5 - imageAttachmentsCount
            // Worked numbers: 3 attached gives 2; 7 gives -2, clamped to 0; a negative count is
            // capped at 5.
            val maxFiles = remainingImages.coerceIn(0, 5)

            val pickMultipleLauncher = d.d_2.a(ActivityResultContracts.GetMultipleContents(), { uris: List<Uri> ->
                coroutineScope.launch(block = ListDeliveryCoroutine(onAttachmentsUpdated, uris))
            }, menuComposer, 8)

            // Exactly one remaining uses PickVisualMedia, because PickMultipleVisualMedia requires
            // a maximum above 1.
            val pickSingleLauncher = if (maxFiles == 1) {
                menuComposer.startReplaceGroup(1096737874)
                val launcher = d.d_2.a(ActivityResultContracts.PickVisualMedia(), { uri: Uri? ->
                    coroutineScope.launch(block = SingleUriDeliveryCoroutine(onAttachmentsUpdated, uri))
                }, menuComposer, 8)
                menuComposer.endReplaceGroup()
                launcher
            } else if (maxFiles in 2..5) {
                menuComposer.startReplaceGroup(1096738089)
                val launcher = d.d_2.a(ActivityResultContracts.PickMultipleVisualMedia(maxFiles), { uris: List<Uri> ->
                    coroutineScope.launch(block = ListInvokeCoroutine(onAttachmentsUpdated, uris))
                }, menuComposer, 8)
                menuComposer.endReplaceGroup()
                launcher
            } else {
                // The empty group keeps slot layout the same whichever branch runs; no launcher
                // exists when maxFiles is 0.
                menuComposer.startReplaceGroup(-360850819)
                menuComposer.endReplaceGroup()
                null
            }

            menuComposer.startReplaceGroup(1096738352)
            // The camera target Uri is held in remembered state. It must outlive the permission
            // result and the capture launch until the capture callback reads it.
            var pendingUriState = menuComposer.rememberedValue()
            if (pendingUriState === empty) {
                pendingUriState = androidx.compose.runtime.mutableStateOf(null)
                menuComposer.updateRememberedValue(pendingUriState)
            }
            val pendingUriHolder = pendingUriState as androidx.compose.runtime.MutableState<Uri?>
            menuComposer.endReplaceGroup()

            val captureImageLauncher = d.d_2.a(ActivityResultContracts.TakePicture(), { success: Boolean ->
                if (success) {
                    coroutineScope.launch(block = PendingUriDelivery(onAttachmentsUpdated, pendingUriHolder))
                }
            }, menuComposer, 8)

            val cameraPermissionLauncher = d.d_2.a(ActivityResultContracts.RequestPermission(), { granted: Boolean ->
                if (granted) {
                    coroutineScope.launch(block = UriLoadCoroutine(context, captureImageLauncher, pendingUriHolder))
                }
            }, menuComposer, 8)

            if (enabled) {
                attachmentSheet(dialogOptions, onDismiss, H0.b_2.c(-1903662283, { _: c0.s_2, contentComposer: androidx.compose.runtime.Composer, contentFlags: Int ->
                    if ((contentFlags and 0x51) == 16 && contentComposer.skipping) {
                        contentComposer.skipToGroupEnd()
                    } else {
                        Buttons.StringTextButton(
                            null, R.string.smi_feed_action_menu_photo_send,
                            ATTACH_PHOTO_ACTION, ATTACH_PHOTO_SPACER, {
                                // The picker opens only when 1 to 5 slots remain; otherwise a
                                // snackbar is shown. onDismiss runs in both cases.
                                handleAttachmentLimit(context, maxFiles, showSnackBar) {
                                    if (pickSingleLauncher != null) {
                                        val request = e.f_2()
                                        request.a = ActivityResultContracts.PickVisualMedia.ImageOnly
                                        pickSingleLauncher.a(request)
                                    }
                                }
                                onDismiss()
                            }, false, 0, null, null, contentComposer, 3456, 481
                        )
                        Buttons.StringTextButton(
                            null, R.string.smi_feed_action_menu_photo_take,
                            TAKE_PHOTO_ACTION, TAKE_PHOTO_SPACER, {
                                handleAttachmentLimit(context, maxFiles, showSnackBar) {
                                    cameraPermissionLauncher.a("android.permission.CAMERA")
                                }
                                onDismiss()
                            }, false, 0, null, null, contentComposer, 3456, 481
                        )
                        Buttons.StringTextButton(
                            null, R.string.smi_feed_action_menu_file_send,
                            ATTACH_FILE_ACTION, ATTACH_FILE_SPACER, {
                                handleAttachmentLimit(context, maxFiles, showSnackBar) {
                                    // GetMultipleContents takes no count, so maxFiles only gates
                                    // opening the PDF picker, not how many files come back.
                                    pickMultipleLauncher.a(FileAsset.PdfAsset.PdfMimeType.PDF.value)
                                }
                                onDismiss()
                            }, true, 0, null, null, contentComposer, 200064, 449
                        )
                    }
                }, menuComposer), menuComposer, (flags shr 15 and 0xe) or 0x180 or (flags shr 3 and 0x70))
            }
            // The restart lambda receives the resolved options rather than the possibly-null
            // argument.
            options = dialogOptions
        }

        val scope = menuComposer.endRestartGroup()
        if (scope != null) {
            val restartOptions = options
            // Recompose with the same arguments
            scope.d = { restartComposer: androidx.compose.runtime.Composer, _: Int ->
                attachmentMenu(
                    enabled, imageAttachmentsCount, onDismiss, onAttachmentsUpdated, showSnackBar,
                    restartOptions, restartComposer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1), defaultMask
                )
            }
        }
    }

    @JvmStatic
    fun handleAttachmentLimit(context: Context, limitReached: Int, showSnackBar: (String) -> Unit, onMaxLimitReached: () -> Unit) {
        // 0 remaining, the only value outside 1..5 that attachmentMenu passes after clamping,
        // means the limit is reached.
        if (limitReached in 1..5) {
            onMaxLimitReached()
        } else {
            val message = context.getString(R.string.smi_alert_attachment_limit_reached)
            showSnackBar(message)
        }
    }
}
