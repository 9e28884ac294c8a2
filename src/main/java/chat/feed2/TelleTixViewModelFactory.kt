package chat.feed2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import java.lang.Class

class TelleTixViewModelFactory(
    private val session: SearchSharedViewModel,
    private val onNavigate: (TelleTixDestination) -> Unit
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted: every call builds a SearchViewModel wired to the shared
        // session's surface, content policy and reply sender.
        return SearchViewModel(
            drawSurface = session.drawSurface(),
            contentPolicy = session.contentPolicy(),
            sendMessage = session::sendReply,
            onNavigate = onNavigate
        ) as T
    }
}
