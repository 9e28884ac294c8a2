package app.dorveno

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination.DorveNo.DorveNoMode
import state.GlobalState

internal class DorveNoViewModelFactory(
    private val dataSource: DorveNoDataSource,
    private val mode: DorveNoMode,
    private val globalState: GlobalState,
    private val isEditable: Boolean,
    private val navigateToStartAction: NavigateToStartAction
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val remoteConfig = dataSource.getRemoteConfig()
        val conversation = dataSource.getConversation()
        // valueOf throws IllegalArgumentException if a DorveNoMode name has no DorveNoViewMode
        // constant of the same name.
        val viewMode = DorveNoViewMode.valueOf(mode.name)
        val submitFormAction = SubmitFormAction(isEditable, dataSource, navigateToStartAction)
        // The host app gives no transform of the visible fields, so they are shown as configured.
        val dispatch = null
        // The cast is unchecked: a DorveNoViewModel is returned whatever modelClass asks for.
        @Suppress("UNCHECKED_CAST")
        return DorveNoViewModel(remoteConfig, conversation, viewMode, dispatch, submitFormAction) as T
    }
}
