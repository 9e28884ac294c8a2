package com.salesforce.android.smi.ui.internal.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.forminput.FormNavigationAction
import app.forminput.renderSection
import app.melmelia.TelleTixViewModel
import app.scaffold.titledScreen
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.message
import state.GlobalState

/**
 * The form destination: the form message of the entry named by the route's "entryId", one
 * section at a time. Back and Next move between sections; Submit on the last one sends the form
 * and returns to the feed.
 */
@Composable
internal fun FormScreen(
    keyboardController: SoftwareKeyboardController?,
    globalState: GlobalState,
    viewModel: TelleTixViewModel,
) {
    // Read once: the entry this destination was opened for.
    val entryId = remember { globalState.navController.currentBackStackEntry?.arguments?.getString("entryId") }
    val entry = remember(entryId) { entryId?.let(viewModel::getChatEntry) }
    val form = (entry?.message as? Message.FormMessage)?.content as? FormFormat.InputsFormat
    val sections = form?.sections?.filterIsInstance<InputSection.SingleInputSection>().orEmpty()
    if (entry == null || form == null || sections.isEmpty()) {
        // Nothing to fill in (the entry is no longer loaded): back to the feed.
        LaunchedEffect(entryId) { globalState.navigateBack() }
        return
    }

    var index by rememberSaveable(entryId) { mutableIntStateOf(0) }
    val moveSection: (FormNavigationAction) -> Unit = { action ->
        keyboardController?.hide()
        when (action) {
            FormNavigationAction.Back -> if (index > 0) index-- else globalState.navigateBack()
            FormNavigationAction.Next -> index = (index + 1).coerceAtMost(sections.lastIndex)
            FormNavigationAction.Submit -> {
                viewModel.onFormMessageSelected(entry)
                globalState.navigateBack()
            }
            FormNavigationAction.Leave -> globalState.navigateBack()
            FormNavigationAction.CancelLeave -> Unit
        }
    }
    BackHandler { moveSection(FormNavigationAction.Back) }

    titledScreen(
        title = form.formTitle.title,
        onBack = { moveSection(FormNavigationAction.Leave) },
    ) { paddingValues, _ ->
        renderSection(
            modifier = Modifier.padding(paddingValues),
            spacingSize = (index + 1f) / sections.size,
            moveSection = moveSection,
            section = sections[index].copy(submitForm = index == sections.lastIndex),
        )
    }
}
