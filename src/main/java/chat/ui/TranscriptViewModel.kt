/*
 * Holds the transcript download state for the transcript screen: it starts as Loading,
 * fetchTranscript replaces it with the saved PDF file, Empty or Error, and TranscriptScreen
 * collects transcript to choose what to show.
 */
package chat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.ConversationRepository
import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import state.GlobalState
import java.io.File

/**
 * Internal data model that interacts with the UI
 */
class TranscriptViewModel(globalState: GlobalState) : ViewModel() {

    /**
     * Used by fetchTranscript to request the transcript stream.
     */
    val client: ConversationRepository = globalState.conversationClient

    // State: Transcript fetched
    val mutableState = MutableStateFlow<Result<File>>(Result.Loading)
    /**
     * Eagerly starts mirroring mutableState in viewModelScope as soon as the model is built, so
     * later writes by fetchTranscript reach the screen. The Loading initial value matches
     * mutableState's starting value.
     */
    val transcript: StateFlow<Result<File>> = mutableState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = Result.Loading
    )
}
