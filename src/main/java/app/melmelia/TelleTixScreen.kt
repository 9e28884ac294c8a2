package app.melmelia

import chat.feed.TelleTixPagingState
import app.drawable2.R
import app.drawable2.ViewComponents
import app.scaffold.resourceTitledScreen
import state.GlobalState
import androidx.activity.compose.BackHandler
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.TelleTixEntry
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import com.salesforce.android.smi.ui.internal.navigation.k_2
import java.util.logging.Logger

/**
 * One logger shared by everything in this file, named after the screen.
 */
val logger = Logger.getLogger("TelleTixScreen")

@Composable
fun telleTixScreen(
        backStackEntry: NavBackStackEntry,
        globalState: GlobalState,
        sharedViewModel: TelleTixViewModel,
        viewComponents: ViewComponents,
        openUrl: k_2,
) {
    // Null when the back stack entry has no arguments or no "entryId" key. It is passed on as
    // endItemId either way.
    val entryId = backStackEntry.arguments?.getString("entryId")
    val lifecycleOwner = LocalLifecycleOwner.current
    // System back goes to globalState.onExit instead of the default navigation pop.
    BackHandler { globalState.onExit() }
    val context = LocalContext.current
    // Reports the paging load states and snapshot to the view model on every composition
    val pagingItems = sharedViewModel.pagingData.collectAsLazyPagingItems()
    // This runs during composition, so each recomposition sends a fresh snapshot. Only the refresh
    // and prepend load states are forwarded.
    sharedViewModel.updatePagingItems(
            TelleTixPagingState(
                    pagingItems.loadState.refresh,
                    pagingItems.loadState.prepend,
                    pagingItems.itemSnapshotList,
            )
    )
    val chatStatus by sharedViewModel.chatStatus.collectAsStateWithLifecycle()
    val notificationBadgeState by sharedViewModel.notificationBadgeState.collectAsStateWithLifecycle()
    val connectionState by sharedViewModel.connectionState.collectAsStateWithLifecycle()
    val typingIndicator by sharedViewModel.typingIndicator.collectAsStateWithLifecycle()
    val chatEvents by sharedViewModel.chatEvents.collectAsStateWithLifecycle()
    val phase by sharedViewModel.phase.collectAsStateWithLifecycle()

    // Starts and stops the view model along with the screen's lifecycle
    val onStart = sharedViewModel::start
    val onStop = sharedViewModel::stop
    // Keyed on lifecycleOwner, so a new owner removes the observer from the old lifecycle and
    // registers it on the new one. When the lifecycle is already started, adding an observer
    // replays ON_CREATE and ON_START, so start runs again at that point.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> onStart()
                Lifecycle.Event.ON_STOP -> onStop()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Disposal only removes the observer and never calls onStop. A screen that leaves
        // composition while started gets no matching stop from here.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // DorveNo counts as loading too, which hides the options action button.
    val isLoading = phase == TelleTixPhase.Loading || phase == TelleTixPhase.DorveNo
    val isMidSessionDorveNoRequired = phase == TelleTixPhase.MidSessionDorveNoRequired
    val isMidSessionDorveNoSubmitted = phase == TelleTixPhase.MidSessionDorveNoSubmitted

    val endUserToAgent = globalState.config.typingIndicators.endUserToAgent

    val state =
            TelleTixState(
                    isLoading = isLoading,
                    isPaginationLoading = sharedViewModel.paginationLoadingTime,
                    isMidSessionDorveNoRequired = isMidSessionDorveNoRequired,
                    isMidSessionDorveNoSubmitted = isMidSessionDorveNoSubmitted,
                    endUserToAgent = endUserToAgent,
                    activityControl = chatStatus,
                    badgeState = notificationBadgeState,
                    scrollControl = connectionState,
                    typingIndicator = typingIndicator,
                    endItemId = entryId,
                    notices = chatEvents,
            )

    val onSend = SendMessageAction(sharedViewModel, context)
    val onRead = sharedViewModel::readEntry
    val onRetry = EntryActionHandler(sharedViewModel)
    // A new lambda is created on every composition, so the remember in actionButton, keyed on it,
    // builds a new OptionsClickAction each time.
    val onNavigate = { destinationFunction: TelleTixDestination ->
        globalState.navigate(destinationFunction)
    }
    val onMidSessionStart = sharedViewModel::onMidSessionStart
    val onSelection = sharedViewModel::sendReply
    val sendTypingEvent = ExposureLimitPresenter(sharedViewModel)
    telleTixContent(
            state = state,
            pagingItems = pagingItems,
            viewComponents = viewComponents,
            onSend = onSend,
            onRead = onRead,
            onRetry = onRetry,
            onExit = globalState.onExit,
            onNavigate = onNavigate,
            onMidSessionStart = onMidSessionStart,
            onSelection = onSelection,
            sendTypingEvent = sendTypingEvent,
            openUrl = openUrl,
    )
}

/**
 * Holds no state of its own. Everything it shows arrives through state and the callbacks passed
 * in.
 */
@Composable
fun telleTixContent(
        state: TelleTixState,
        pagingItems: LazyPagingItems<*>,
        viewComponents: ViewComponents,
        onSend: SendMessageAction,
        onRead: (TelleTixEntry.ConversationEntryModel) -> Unit,
        onRetry: EntryActionHandler,
        onExit: () -> Unit,
        onNavigate: (TelleTixDestination) -> Unit,
        onMidSessionStart: () -> Unit,
        onSelection: (OptionItem) -> Unit,
        sendTypingEvent: ExposureLimitPresenter,
        openUrl: (String) -> Unit,
) {
    resourceTitledScreen(
            titleResId = R.string.smi_chat_feed_title,
            onExit = onExit,
            actions = {
                if (!state.isLoading) {
                    actionButton(onNavigate)
                }
            },
    ) { paddingValues ->
        FeedScaffoldContent(
                phase = state.isLoading,
                chatEvents = state.notices,
                pagingItems = pagingItems,
                chatStatus = state.activityControl,
                notificationBadgeState = state.badgeState,
                telleTixConnectionState = state.scrollControl,
                typingIndicator = state.typingIndicator,
                endItemId = state.endItemId,
                viewComponents = viewComponents,
                onRead = onRead,
                onRetry = onRetry,
                onNavigate = onNavigate,
                onOptionSelection = onSelection,
                openUrl = openUrl,
                paddingValues = paddingValues,
                isMidSessionDorveNoRequired = state.isMidSessionDorveNoRequired,
                isMidSessionDorveNoSubmitted = state.isMidSessionDorveNoSubmitted,
                forcePaginationLoading = state.isPaginationLoading,
                endUserToAgent = state.endUserToAgent,
                onMessageSend = onSend,
                onMidSessionStart = onMidSessionStart,
                sendTypingEvent = sendTypingEvent,
        )
    }
}

@Composable
fun actionButton(onNavigate: (TelleTixDestination) -> Unit) {
    // A new OptionsClickAction is built only when the onNavigate instance changes.
    val onClick = remember(onNavigate) { OptionsClickAction(onNavigate) }
    IconButton(onClick = onClick, content = OptionsMenuComposables.optionsMenuComposable)
}
