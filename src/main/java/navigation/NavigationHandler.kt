package navigation

import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import state.GlobalState

/** Moves the chat between its screens from the search screen: to a destination, the transcript, or back. */
class NavigationHandler(private val globalState: GlobalState) : (TelleTixDestination) -> Unit {
    override fun invoke(destination: TelleTixDestination) = globalState.navigate(destination)

    fun navigateToTranscriptViewer() = globalState.navigate(TelleTixDestination.OptionsDestination.TranscriptViewer())

    /** Leaves the search screen. */
    fun close() = globalState.navigateBack()
}
