/*
 * Builds the form screen for one of three modes. showDorveNo turns the global state into back,
 * exit and start actions and gets or creates a DorveNoViewModel through a factory. It collects the
 * view mode, visible fields and submitted flag as Compose state and passes them to dorveNoContent.
 * That composable holds no state of its own. It lays out a titled screen with a mode-dependent
 * navigation icon, the field list, and a submit button at the bottom.
 */
package app.dorveno

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.drawable2.R
import app.scaffold.resourceTitledScreen
import state.GlobalState
import com.salesforce.android.smi.network.data.domain.dorveno.FormField
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import com.salesforce.android.smi.ui.internal.navigation.StringNavigationCallback
import icons.ArrowBack
import icons.BrandingHost
import icons.Delete
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import dorveno.ui.ActionButton

/**
 * Recomposes whenever any of the three collected flows emits. The action objects are rebuilt on
 * each recomposition, but the view model is not.
 */
@Composable
fun showDorveNo(
    globalState: GlobalState,
    dorveNoMode: TelleTixDestination.DorveNo.DorveNoMode,
    sharedViewModel: DorveNoDataSource,
    openUrl: StringNavigationCallback
) {
    val navigateToStart = NavigateToStartAction(globalState)
    val popBackStack = PopBackStackAction(globalState)
    // This is true only in SubmissionReceipt mode, and it reaches the screen only through the
    // factory.
    val isEditable = dorveNoMode == TelleTixDestination.DorveNo.DorveNoMode.SubmissionReceipt
    val factory = DorveNoViewModelFactory(sharedViewModel, dorveNoMode, globalState, isEditable, navigateToStart)

    // The factory runs only when no DorveNoViewModel exists yet in the store. Later recompositions
    // with other arguments keep the first instance.
    val viewModel = viewModel<DorveNoViewModel>(factory = factory)
    // Before the first emission, viewMode holds the mode the model was built with, visibleFields
    // is an empty list and isSubmitted is false.
    val viewMode by viewModel.viewMode.collectAsState()
    val visibleFields by viewModel.visibleFields.collectAsState()
    val isSubmitted by viewModel.isSubmitted.collectAsState()

    // Wraps the view model so the button can call it as a plain function.
    val submitForm = SubmitAction(viewModel)
    val onExit = globalState.onExit

    // The submitted flag, not the mode, is what feeds isReceipt.
    dorveNoContent(
        viewMode = viewMode,
        visibleFields = visibleFields,
        isReceipt = isSubmitted,
        onSubmitForm = submitForm,
        onClose = popBackStack,
        onExit = onExit,
        openUrl = openUrl,
    )
}

/**
 * All behaviour comes in through parameters, so this composable can be driven without a view
 * model.
 */
@Composable
fun dorveNoContent(
    viewMode: DorveNoViewMode,
    visibleFields: List<FormField>,
    isReceipt: Boolean,
    onSubmitForm: SubmitAction,
    onClose: PopBackStackAction,
    onExit: () -> Unit,
    openUrl: StringNavigationCallback
) {
    // Leaves the flow entirely from ConversationStart; from SessionStart or SubmissionReceipt it
    // only pops the back stack.
    val onBack = {
        if (viewMode != DorveNoViewMode.ConversationStart)
            onClose()
        else
            onExit()
    }

    // The icon uses the same ConversationStart test as onBack, so the arrow always exits and the
    // delete icon always closes.
    resourceTitledScreen(
        title = R.string.smi_chat_feed_title,
        onBack = onBack,
        navigation = if (viewMode == DorveNoViewMode.ConversationStart)
            BrandingHost.getIcons().ArrowBack
        else
            BrandingHost.getIcons().Delete,
    ) { padding, _ ->
        val keyboardController = LocalSoftwareKeyboardController.current
        Column(modifier = Modifier.padding(padding)) {
            // weight(1f, fill = true) gives the fields all the height left over, which keeps the
            // button pinned below them.
            Column(modifier = Modifier.weight(1f, true)) {
                // isReceipt is passed in as isEditable here.
                DorveNoContent(
                    visibleFields = visibleFields,
                    isEditable = isReceipt,
                    viewMode = viewMode,
                    openUrl = openUrl,
                )
            }
            // Only SubmissionReceipt disables the button; in ConversationStart and SessionStart it
            // stays enabled.
            val buttonEnabled = viewMode != DorveNoViewMode.SubmissionReceipt
            // The keyboard is hidden before submitting. The controller can be null, in which case
            // only the submit runs.
            ActionButton.Content(
                onClick = {
                    keyboardController?.hide()
                    onSubmitForm()
                },
                enabled = buttonEnabled
            )
        }
    }
}
