/*
 * Drives the chat feed screen. telleTixScreen maps the view model's conversation entries into
 * paged ChatEvents, sends each snapshot and load state back to the view model, and turns several
 * state flows into one TelleTixState. A lifecycle observer is registered before any of this and
 * calls the stream start and stop actions. telleTixContent gets only that state, the paging items
 * and remembered callback objects, and builds the titled screen. The options action button goes in
 * the title bar, and the feed body goes in FeedScaffoldContent.
 */
package app.melmelia

import androidx.activity.compose.BackHandler
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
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
import androidx.paging.map
import app.chat.toEntryItem
import app.drawable2.ChatEvents
import app.drawable2.R
import app.drawable2.ViewComponents
import app.scaffold.resourceTitledScreen
import chat.feed.TelleTixPagingState
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import java.util.Date
import java.util.logging.Logger
import kotlinx.coroutines.flow.map
import state.GlobalState

/**
 * Public top-level val, so any code in the module can reach it as app.melmelia.logger.
 */
val logger = Logger.getLogger("TelleTixScreen")

/**
 * The chat feed destination: reads the view model's flows into a [TelleTixState] and hands the
 * view model's jobs to the content as callbacks.
 */
@Composable
fun telleTixScreen(
    backStackEntry: NavBackStackEntry,
    globalState: GlobalState,
    sharedViewModel: TelleTixViewModel,
    viewComponents: ViewComponents,
    openUrl: (String) -> Unit,
) {
    // Null when the back stack entry has no arguments or no "entryId" key.
    val entryId = backStackEntry.arguments?.getString("entryId")
    // System back and the title bar's back both end in globalState.onExit, because telleTixContent
    // gets the same callback as onBack.
    BackHandler { globalState.onExit() }
    // Used only as a remember key for SendMessageAction, so a new context builds a new sender.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The event stream runs while the screen is started: started on ON_START, stopped on
    // ON_STOP. Keyed on lifecycleOwner, so a new owner moves the observer to its lifecycle.
    DisposableEffect(lifecycleOwner, sharedViewModel) {
        // Built inside the effect, so both actions are made again whenever lifecycleOwner or
        // sharedViewModel changes.
        val onStart = StartStreamAction(sharedViewModel)
        val onStop = StopStreamAction(sharedViewModel)
        // Events other than ON_START and ON_STOP, such as ON_RESUME or ON_DESTROY, fall to the
        // else branch and do nothing.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> onStart()
                Lifecycle.Event.ON_STOP -> onStop()
                else -> Unit
            }
        }
        // A new observer receives the events up to the lifecycle's current state. If the owner is
        // already started, ON_START reaches onStart right away.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer sends no ON_STOP, so onStop runs only when the lifecycle really
        // stops.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Stamped once, when the screen is first composed.
    val openedTimestamp = remember { Date().time }

    // Keyed on sharedViewModel, so the mapped flow is built once per view model and not on every
    // recomposition, which would restart collection.
    val pagingItems = remember(sharedViewModel) {
        sharedViewModel.conversationEntries.map { page -> page.map<_, ChatEvents> { it.toEntryItem() } }
    }.collectAsLazyPagingItems()
    // Every new snapshot or load state is published to the view model, whose phase, typing
    // state and attachments read it.
    val updatePagingState = remember(sharedViewModel) { PagingItemsUpdater(sharedViewModel) }
    // Read once so that the effect key and the payload are the same snapshot.
    val snapshot = pagingItems.itemSnapshotList
    // The effect restarts when the snapshot or the load state changes by equality. Only refresh
    // and prepend are forwarded; append is not.
    LaunchedEffect(snapshot, pagingItems.loadState) {
        updatePagingState(
            TelleTixPagingState(pagingItems.loadState.refresh, pagingItems.loadState.prepend, snapshot),
        )
    }

    // These collectors stop below STARTED and keep the last value they collected.
    val phase by sharedViewModel.loadingState.collectAsStateWithLifecycle()
    val notificationBadgeState by sharedViewModel.notificationBadgeState.collectAsStateWithLifecycle()
    val connectionState by sharedViewModel.connectionState.collectAsStateWithLifecycle()
    val typingIndicator by sharedViewModel.typingState.collectAsStateWithLifecycle()
    val businessHours by sharedViewModel.inBusinessHours.collectAsStateWithLifecycle()
    val lastOutboundEntry by sharedViewModel.latestEntryState.collectAsStateWithLifecycle()

    // DorveNo counts as loading too, which hides the options action button.
    val state = TelleTixState(
        isLoading = phase == TelleTixStore.TelleTixPhase.Loading || phase == TelleTixStore.TelleTixPhase.DorveNo,
        openedTimestamp = openedTimestamp,
        isMidSessionDorveNoRequired = phase == TelleTixStore.TelleTixPhase.MidSessionDorveNoRequired,
        isMidSessionDorveNoSubmitted = phase == TelleTixStore.TelleTixPhase.MidSessionDorveNoSubmitted,
        attachmentButtonEnabled = globalState.configuration.attachmentConfiguration.endUserToAgent,
        typingIndicator = typingIndicator,
        notificationBadgeState = notificationBadgeState,
        networkIndicatorState = connectionState,
        businessHours = businessHours,
        openToEntryId = entryId,
        lastOutboundEntry = lastOutboundEntry,
    )

    // The callback objects are remembered per view model, so telleTixContent gets the same
    // instances across recompositions.
    telleTixContent(
        state = state,
        pagingItems = pagingItems,
        viewComponents = viewComponents,
        onSend = remember(sharedViewModel, context) { SendMessageAction(sharedViewModel, context) },
        onRetry = remember(sharedViewModel) { EntryActionHandler(sharedViewModel) },
        onExit = globalState.onExit,
        onNavigate = globalState::navigate,
        onMidSessionStart = remember(sharedViewModel) { MidSessionStartHandler(sharedViewModel) },
        onSelection = remember(sharedViewModel) { OptionItemFunction(sharedViewModel) },
        openUrl = openUrl,
    )
}

/**
 * Holds no view model: everything it shows comes from state and pagingItems, and every action
 * leaves through a callback.
 */
@Composable
fun telleTixContent(
    state: TelleTixState,
    pagingItems: LazyPagingItems<ChatEvents>,
    viewComponents: ViewComponents,
    onSend: SendMessageAction,
    onRetry: (ChatEvents) -> Unit,
    onExit: () -> Unit,
    onNavigate: (TelleTixDestination) -> Unit,
    onMidSessionStart: () -> Unit,
    onSelection: (OptionItem) -> Unit,
    openUrl: (String) -> Unit,
) {
    // The title comes from a string resource. The body lambda receives padding and a snackbar
    // function from the scaffold.
    resourceTitledScreen(
        title = R.string.smi_chat_feed_title,
        onBack = onExit,
        actions = {
            if (!state.isLoading) {
                // Hidden while state.isLoading is true, which covers both the Loading and DorveNo
                // phases.
                actionButton(onNavigate)
            }
        },
    ) { paddingValues, showSnackBar ->
        FeedScaffoldContent(
            state = state,
            paddingValues = paddingValues,
            pagingItems = pagingItems,
            viewComponents = viewComponents,
            onRetry = onRetry,
            onNavigate = onNavigate,
            onSelection = onSelection,
            openUrl = openUrl,
            onSend = onSend,
            onMidSessionStart = onMidSessionStart,
            showSnackBar = { message: String -> showSnackBar(message) },
        )
    }
}

@Composable
fun actionButton(onNavigate: (TelleTixDestination) -> Unit) {
    // Built again only when onNavigate changes by equality, so the click handler stays the same
    // across recompositions.
    val onClick = remember(onNavigate) { OptionsClickAction(onNavigate) }
    IconButton(onClick = onClick, content = OptionsMenuComposables.optionsMenuComposable)
}
