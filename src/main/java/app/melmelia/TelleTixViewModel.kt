/*
 * Holds the chat screen's state as flows built from the global state's core and conversation
 * clients, each shared through stateIn in the view model scope with a starting value. Remote
 * configuration, the conversation, the submission state and the paging state are combined into a
 * phase. The distinct phases are passed to TelleTixPhaseFlow together with a reference back to
 * executeLoadingAction, which navigates, creates or updates the conversation, or resets the
 * submission state. The TelleTix phase resets submissionState, which is itself an input to the
 * phase, so that action feeds back into the combine. User actions such as option picks report
 * their resulting entry to handleEntryResult, which keeps only the newest entry in latestEntry.
 */
package app.melmelia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.chat.businessHoursFlow
import app.chat.conversationEntryFlow
import app.chat.getChatRepository
import app.chat.hasNewMessageFlow
import app.chat.remoteConfigurationFlow
import app.chat.toEntryItem
import app.telletix.TelleTixDependencies
import app.dortavel.NotificationBadgeState
import chat.feed.TelleTixPagingState
import chat.feed.ConnectionStateTracker
import chat.feed.TypingIndicatorManager
import app.drawable2.ChatEvents
import state.GlobalState
import app.dorveno.DorveNoDataSource
import app.remoteconfig.DataSourceRemoteConfigProvider
import chat.feed2.SearchSharedViewModel

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.message
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

import java.util.Date
import java.util.logging.Level
import java.util.logging.Logger

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TelleTixViewModel(
    globalState: GlobalState,
) : ViewModel(),
    DorveNoDataSource,
    TelleTixDependencies,
    SearchSharedViewModel,
    DataSourceRemoteConfigProvider {
    internal val coreClient = globalState.coreClient
    private val conversationClient = globalState.conversationClient
    /** The conversation's client, as the view model's jobs reach it. */
    internal val client get() = conversationClient
    internal val onNavigate: (TelleTixDestination) -> Unit = NavigateReference(globalState)
    internal val logger = Logger.getLogger("gu.H")
    /** Whether the deployment's remote configuration asks pre-chat questions. */
    private val isDorveNoEnabled get() = (remoteConfig.value as? Result.Success)?.data?.isDorveNoEnabled == true
    /**
     * Captured once at construction and declared above inBusinessHours. Properties initialize in
     * declaration order, so a later declaration would still read zero when businessHoursFlow is
     * called.
     */
    private val startTime: Long = Date().time

    // Mirrors the core client's remote configuration into a state flow kept alive by the view model scope
    internal val remoteConfigSource: MutableStateFlow<Result<RemoteConfiguration>> = run {
        val remoteConfigurationFlow = coreClient.remoteConfigurationFlow()
        // Starts at Loading so readers have a value before the core client's first configuration
        // arrives.
        val state = MutableStateFlow<Result<RemoteConfiguration>>(Result.Loading)
        viewModelScope.launch { remoteConfigurationFlow.collect { state.value = it } }
        state
    }

    /**
     * Sharing starts on the first subscriber and then lasts for the scope's life. Until a value
     * arrives, readers see Loading.
     */
    private val remoteConfig: StateFlow<Result<RemoteConfiguration>> =
        remoteConfigSource.stateIn(viewModelScope, SharingStarted.Lazily, Result.Loading)

    /**
     * An input to the phase combine. It is written by setSubmissionState and reset to Unsubmitted
     * when the TelleTix phase is executed.
     */
    private val submissionState = MutableStateFlow(DorveNoDataSource.SubmissionState.Unsubmitted)

    /**
     * Shared lazily and also handed to conversationEntryFlow and hasNewMessageFlow, so those flows
     * read this same shared state.
     */
    private val conversation: StateFlow<Result<Conversation>> =
        conversationClient.conversationFlow().stateIn(viewModelScope, SharingStarted.Lazily, Result.Loading)

    /**
     * The writable source behind pagingState. Readers get only the read-only view.
     */
    internal val pagingStateSource = MutableStateFlow(TelleTixPagingState())

    internal val pagingState: StateFlow<TelleTixPagingState> = pagingStateSource.asStateFlow()

    val connectionState = ConnectionStateTracker(viewModelScope, coreClient.getEvents()).connectionState
        .stateIn(viewModelScope, SharingStarted.Lazily, ConnectionStateTracker.ConnectionState.None)

    val inBusinessHours = coreClient.businessHoursFlow(startTime)
        .stateIn(viewModelScope, SharingStarted.Lazily, true)

    /**
     * Null until the first combined value. Each pair of typing value and paging state goes through
     * FirstEntryFilter's filter.
     */
    val typingState = combine(
        TypingIndicatorManager(viewModelScope, conversationClient).typingProcessor,
        pagingState,
        FirstEntryFilter()::filter,
    ).stateIn(viewModelScope, SharingStarted.Lazily, null)

    val conversationEntries = conversationClient.conversationEntryFlow(conversation)

    /**
     * Typing takes precedence over a new message. Whenever IsFlaggedFlow emits true, the badge is
     * Typing whatever hasNewMessageFlow says.
     */
    val notificationBadgeState: StateFlow<NotificationBadgeState> = combine(
        IsFlaggedFlow(typingState),
        conversationClient.hasNewMessageFlow(conversation),
        TypingStateSelector()::invoke,
    ).stateIn(viewModelScope, SharingStarted.Lazily, NotificationBadgeState.None)

    private val attachmentsFlow = AttachmentsFlow(pagingState)

    val loadingState: StateFlow<TelleTixStore.TelleTixPhase>

    /**
     * Runs after every property declared above it, so the four combined flows are already set.
     * latestEntry, declared below, is not used here.
     */
    init {
        val telleTixStateManager = TelleTixStore()
        val stateAction = ExecuteLoadingActionReference(this)
        // A change in any of the four inputs recomputes the phase. distinctUntilChanged drops
        // repeats, so the same phase twice in a row reaches TelleTixPhaseFlow only once.
        val stateFlow = combine(
            remoteConfig,
            conversation.distinctUntilChangedBy(ResultTypeMapper),
            submissionState.asStateFlow(),
            pagingState,
            ComputeTelleTixPhase(telleTixStateManager)::compute,
        ).distinctUntilChanged()
        // ExecuteLoadingActionReference binds this view model so TelleTixPhaseFlow can reach
        // executeLoadingAction. Readers see Loading until the first phase is emitted.
        loadingState = TelleTixPhaseFlow(stateFlow, telleTixStateManager, stateAction)
            .stateIn(viewModelScope, SharingStarted.Lazily, TelleTixStore.TelleTixPhase.Loading)
    }

    /**
     * Null until the first entry with data arrives through handleEntryResult.
     */
    private val latestEntry = MutableStateFlow<ChatEvents?>(null)

    val latestEntryState: StateFlow<ChatEvents?> = latestEntry.asStateFlow()

    /**
     * Runs in the view model scope. The repository's answer goes to handleEntryResult, so a result
     * without data leaves latestEntry unchanged.
     */
    override fun submitOptionItem(optionItem: OptionItem) {
        viewModelScope.launch {
            val response = conversationClient.getChatRepository().optionSelected(optionItem)
            handleEntryResult(response)
        }
    }

    override fun setSubmissionState(status: DorveNoDataSource.SubmissionState) {
        submissionState.value = status
    }

    /**
     * Searches only the current paging snapshot. Returns null when there is no snapshot, no item
     * list, or no ChatEvent with that id, and returns the first match if ids repeat.
     */
    fun getChatEntry(entryId: String): ChatEvents.ChatEvent? {
        val state = pagingState.value
        return state.itemSnapshotList?.items?.firstOrNull {
            (it as? ChatEvents.ChatEvent)?.entryId == entryId
        } as? ChatEvents.ChatEvent
    }

    /**
     * Returns null and launches nothing unless the entry is a ChatEvent whose message is a
     * FormMessage. Otherwise it returns the launched job, so callers can cancel or join it.
     */
    fun onFormMessageSelected(entry: ChatEvents): Job? {
        val message = (entry as? ChatEvents.ChatEvent)?.message
        return (message as? Message.FormMessage)?.let { formMessage ->
            viewModelScope.launch { formMessageJob(formMessage) }
        }
    }

    /**
     * Performs state actions based on the current loading state.
     *
     * @param state The current [TelleTixStore.TelleTixPhase].
     */
    suspend fun executeLoadingAction(state: TelleTixStore.TelleTixPhase) {
        logger.log(Level.INFO, "ExecuteLoadingAction for state: ${state.name}")
        // Phases without their own branch, such as Loading, only produce the two log lines.
        when (state) {
            TelleTixStore.TelleTixPhase.DorveNo -> {
                onNavigate(
                    TelleTixDestination.DorveNo(
                        TelleTixDestination.DorveNo.DorveNoMode.ConversationStart,
                    ),
                )
            }

            TelleTixStore.TelleTixPhase.DorveNoSubmitted -> {
                // Without a successful configuration nothing is created. The second argument is
                // true only when DorveNo is enabled and no entry has failed; for example, enabled
                // with a failed entry present gives false.
                when (val config = remoteConfig.value) {
                    is Result.Success -> conversationClient.createConversation(
                        config.data,
                        isDorveNoEnabled && pagingState.value.findFirstFailedEntry() == null,
                    )

                    else -> Unit
                }
            }

            TelleTixStore.TelleTixPhase.MidSessionDorveNoRequired -> {
                when (val config = remoteConfig.value) {
                    is Result.Success -> {
                        val remoteConfiguration = config.data
                        // Only the first failed entry is updated. With none, nothing is sent or
                        // logged.
                        val entry = pagingState.value.findFirstFailedEntry()
                        if (entry != null) {
                            val result = conversationClient.updateEntry(entry, remoteConfiguration)
                            // Logs the result's class name, with the exception message appended
                            // when the result is a Result.Error.
                            logger.log(
                                Level.INFO,
                                "${result::class.java.simpleName}<ConversationEntry>" +
                                    "${(result as? Result.Error)?.let { ": ${it.exception.message}" } ?: ""}",
                            )
                        }
                    }

                    else -> Unit
                }
            }

            TelleTixStore.TelleTixPhase.MidSessionDorveNoSubmitted -> {
                // The collector runs in its own coroutine, so this method returns and logs
                // completion before collection finishes.
                viewModelScope.launch { InitialValueCollector(this@TelleTixViewModel).collect() }
            }

            // Resetting submissionState changes an input of the phase combine, so the phase is
            // computed again.
            TelleTixStore.TelleTixPhase.TelleTix -> setSubmissionState(DorveNoDataSource.SubmissionState.Unsubmitted)
            else -> {
                // No-op: Handle other states as needed
            }
        }
        logger.log(Level.INFO, "ExecuteLoadingAction complete for state: ${state.name}")
    }

    override fun getConversation(): StateFlow<Result<Conversation>> = conversation

    override fun getRemoteConfig(): StateFlow<Result<RemoteConfiguration>> = remoteConfig

    override fun getAttachmentsFlow(): AttachmentsFlow = attachmentsFlow

    override fun getPagingState(): StateFlow<TelleTixPagingState> = pagingState

    /**
     * Returns null when the result carries no data. An entry replaces latestEntry only if none is
     * stored or its timestamp is strictly later: with 100 stored, a new 100 keeps the stored entry
     * and a new 101 replaces it.
     */
    fun handleEntryResult(result: Result<ConversationEntry>): Unit? =
        result.data?.let { entry ->
            val currentTimestamp = latestEntry.value?.timestamp
            if (currentTimestamp == null || entry.timestamp > currentTimestamp) {
                latestEntry.value = entry.toEntryItem()
            }
        }
}
