package chat.ui

import android.Manifest
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.attachment.viewer.FileViewer
import app.chat.MediaFiles
import app.drawable2.R
import app.scaffold.DialogColors
import app.scaffold.LeaveDialog
import app.scaffold.LoadingIndicator
import app.scaffold.PermissionGate
import app.scaffold.titledScreen
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import icons.BrandingHost
import icons.IconSpacing
import kotlinx.coroutines.launch
import state.GlobalState
import java.io.File

/**
 * Shows the whole Transcript screen Composable content.
 *
 * @param globalState object containing all the internal modules used to interact with the API
 */
@Composable
fun TranscriptScreen(globalState: GlobalState) {
    // Leaves the transcript screen
    val onBack: () -> Unit = { globalState.navigateBack() }

    // Get the View Model
    val viewModel: TranscriptViewModel = viewModel(
        TranscriptViewModel::class.java,
        factory = object : ViewModelProvider.Factory {
            // The cast holds because this factory only builds a TranscriptViewModel and the
            // requested type is TranscriptViewModel. The factory runs only when the store holds no
            // instance yet, so the globalState of that first call is the one kept.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TranscriptViewModel(globalState) as T
        }
    )

    val activityContext = LocalContext.current

    // Coroutines in this scope are cancelled when the screen leaves composition, which includes a
    // save that is still running.
    val scope = rememberCoroutineScope()

    // Collection pauses while the lifecycle is below STARTED. The latest value is still returned
    // because the source is a StateFlow.
    val transcriptResult by viewModel.transcript.collectAsStateWithLifecycle()

    // This title serves as the file name (".pdf" is appended in fetchTranscript) and as the
    // viewer's content description.
    val pdfTitle = stringResource(id = R.string.smi_transcript_title)

    // State: Transcript fetched when screen is display by first time
    LaunchedEffect(key1 = Unit) {
        // Trigger the request
        viewModel.fetchTranscript(activityContext, pdfTitle)
    }

    // The save is launched in a coroutine, so saveFile returns to the caller before
    // saveToDownloads completes.
    TranscriptContent(
        transcript = transcriptResult,
        pdfTitle = pdfTitle,
        onBack = onBack,
        saveFile = { file -> scope.launch { saveFileCoroutine(activityContext, file) } },
        shareFile = { file, subject -> MediaFiles.shareFile(activityContext, subject, file) }
    )
}

/**
 * Shows the whole Transcript content.
 *
 * @param transcript The transcript result
 * @param pdfTitle The name of the PDF to be saved
 * @param onBack Lambda that should be executed when the back button in clicked
 * @param saveFile Lambda that should be executed once the user has granted the permission required to save the file
 * @param shareFile Lambda that should be executed when the share button is clicked
 */
@Composable
fun TranscriptContent(
    transcript: Result<File>,
    pdfTitle: String?,
    onBack: () -> Unit,
    saveFile: (file: File) -> Unit,
    shareFile: (file: File, shareSubject: String) -> Unit
) {
    // Whether the confirm leave dialog is shown
    var showLeaveDialog by remember { mutableStateOf(false) }

    // This uses the same resource as pdfTitle. It serves as the toolbar title and as the content
    // description of the main column.
    val screenTitle = stringResource(id = R.string.smi_transcript_title)

    // This text is also passed to shareFile as the share subject, both here and from the share
    // button.
    val transcriptShareButtonAccessibility =
        stringResource(id = R.string.smi_transcript_share_button_accessibility)

    // Intercept back pressed
    BackHandler(true) {
        // Request to leave the screen
        showLeaveDialog = true
    }

    // The toolbar back and the system back (BackHandler) only open the confirm dialog. Navigation
    // happens only through onLeave.
    titledScreen(
        title = screenTitle,
        onBack = {
            // Request to leave the screen
            showLeaveDialog = true
        },
        container = BrandingHost.getBranding().transcript.background
    ) { paddingValues, showSnackBar ->

        // Offer the transcript for sharing once it has been downloaded
        LaunchedEffect(key1 = transcript.data) {
            // The share sheet opens on its own once per distinct downloaded file, because the
            // effect reruns only when its key changes. The effect sits outside the dialog branch,
            // so showing or cancelling the dialog does not share again.
            if (transcript is Result.Success) {
                shareFile(transcript.data, transcriptShareButtonAccessibility)
            }
        }

        // Decide whether to show the main content or the confirm leave dialog
        if (showLeaveDialog) {
            // Confirm leave dialog
            LeaveDialog(
                modifier = Modifier.padding(paddingValues),
                title = stringResource(id = R.string.smi_transcript_leave_title),
                subTitle = stringResource(id = R.string.smi_transcript_leave_subtitle),
                leaveText = stringResource(id = R.string.smi_transcript_leave_button),
                cancelText = stringResource(id = R.string.smi_transcript_cancel_button),
                onLeaveSelected = onBack,
                onCancelSelected = {
                    // Stay screen
                    showLeaveDialog = false
                },
                colors = DialogColors(
                    contentBackgroundColor = BrandingHost.getBranding().transcript.background,
                    titleTextColor = BrandingHost.getBranding().transcript.title,
                    contentTextColor = BrandingHost.getBranding().transcript.content,
                    cancelBackgroundColor = BrandingHost.getBranding().transcript.cancelBackground,
                    cancelTextColor = BrandingHost.getBranding().transcript.cancelText,
                    leaveBackgroundColor = BrandingHost.getBranding().transcript.leaveBackground,
                    leaveTextColor = BrandingHost.getBranding().transcript.leaveText,
                    overlayBackgroundColor = BrandingHost.getBranding().transcript.overlay,
                )
            )
        } else {
            // Loading sits at the top. Success sits at the bottom, so the viewer (weight 1f) fills
            // the space and the action row ends up below it. Every other state is centred.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .semantics(mergeDescendants = false) { contentDescription = screenTitle },
                verticalArrangement = when (transcript) {
                    is Result.Loading -> Arrangement.Top
                    is Result.Success -> Arrangement.Bottom
                    else -> Arrangement.Center
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Determine which main content to show, an indicator that the transcript is being downloaded or the PDFViewer with the transcript
                if (transcript == Result.Loading) {
                    // Show an indicator that the transcript is being downloaded
                    val transcriptLoadingText =
                        stringResource(id = R.string.smi_loading_screen_accessibility)
                    // Result.Loading is matched by equality. Empty and Error fall to the error
                    // text, and any other state shows nothing in this column.
                    LoadingIndicator(
                        modifier = Modifier
                            .padding(horizontal = IconSpacing.large)
                            .semantics(mergeDescendants = false) {
                                contentDescription = transcriptLoadingText
                            },
                        circularIndicatorColor = BrandingHost.getBranding().transcript.indicator,
                        indicatorBackgroundColor = BrandingHost.getBranding().transcript.indicatorBackground
                    )
                } else if (transcript is Result.Success) {
                    // Show the transcript in the PDF Viewer
                    FileViewer(
                        modifier = Modifier.weight(1f),
                        file = transcript.data,
                        contentDescription = pdfTitle
                    )

                    // Action buttons row below the PDF Viewer
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = BrandingHost.getBranding().colors.actionBarBackground,
                                shape = RectangleShape
                            ),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        // These strings are resolved during composition because the permission
                        // callbacks run outside it, where stringResource cannot be called.
                        val fileSaveFailedText =
                            stringResource(id = R.string.smi_transcript_alert_save_failed)

                        val fileSavedText =
                            stringResource(id = R.string.smi_transcript_alert_save_succeed)

                        // WRITE_EXTERNAL_STORAGE is requested only below Android 10 (API 29); from
                        // then on null is passed. A denial shows the save-failed snackbar, and a
                        // grant saves the file and then shows the saved snackbar.
                        PermissionGate(
                            permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            else null,
                            onDenied = { showSnackBar(fileSaveFailedText) },
                            onGranted = {
                                // Save the PDF transcript to local storage and notify the user of that event
                                saveFile(transcript.data)
                                showSnackBar(fileSavedText)
                            },
                            content = TranscriptActionComposables.permissionGateLambda
                        )

                        // Share button
                        IconButton(
                            onClick = {
                                shareFile(transcript.data, transcriptShareButtonAccessibility)
                            },
                            content = TranscriptActionComposables.shareButtonLambda
                        )

                    }
                } else if (transcript == Result.Empty || transcript is Result.Error) {
                    // Show an error message
                    Text(
                        text = stringResource(id = R.string.smi_transcript_error_message),
                        color = BrandingHost.getBranding().transcript.title,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
