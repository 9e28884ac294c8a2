/*
 * Lays out the chat screen body from a TelleTixState snapshot and a set of callbacks, and keeps no
 * state of its own. The paging items and most callbacks pass straight through to showFeed, and the
 * input-related ones go to ChatInputBar. The loading indicator takes both of its colors from
 * BrandingHost. Which view shows is driven only by state.isLoading, so a caller switches between
 * feed and spinner just by updating that flag.
 */
package app.melmelia

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.paging.compose.LazyPagingItems
import app.attachments.ChatInputBar
import app.dortavel.FeedScreens.showFeed
import app.drawable2.ChatEvents
import app.drawable2.ViewComponents
import app.scaffold.LoadingIndicator
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import icons.BrandingHost

/**
 * The scaffold body of the chat feed: the feed column (entries above the input bar) and the
 * loading indicator are stacked in one box and cross-fade on [TelleTixState.isLoading].
 */
@Composable
fun FeedScaffoldContent(
    state: TelleTixState,
    paddingValues: PaddingValues,
    pagingItems: LazyPagingItems<ChatEvents>,
    viewComponents: ViewComponents,
    onRetry: (ChatEvents) -> Unit,
    onNavigate: (TelleTixDestination) -> Unit,
    onSelection: (OptionItem) -> Unit,
    openUrl: (String) -> Unit,
    onSend: (String, List<Uri>) -> Unit,
    onMidSessionStart: () -> Unit,
    showSnackBar: (String) -> Unit,
) {
    // Read during composition and captured by the tap handler below. Because pointerInput is keyed
    // on Unit, that handler is not restarted when this value changes, so it keeps the first focus
    // manager it saw.
    val focusManager = LocalFocusManager.current
    // The scaffold padding is applied to the shared box, so both the feed and the loading
    // indicator sit inside the scaffold's insets, anchored top-start.
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.TopStart) {
        // The feed fades in and has no exit transition, so it disappears at once when loading
        // starts again.
        AnimatedVisibility(visible = !state.isLoading, enter = fadeIn(), exit = ExitTransition.None) {
            Column(
                // A tap on the feed closes the keyboard.
                modifier = Modifier.fillMaxSize().pointerInput(Unit) { detectTapGestures { focusManager.clearFocus() } },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Receives only the feed-related fields of the state, such as typing, badge,
                // network and scroll-target fields. The input bar's enable flags are not passed
                // here.
                showFeed(
                    pagingItems = pagingItems,
                    typingIndicator = state.typingIndicator,
                    notificationBadgeState = state.notificationBadgeState,
                    networkIndicatorState = state.networkIndicatorState,
                    openToEntryId = state.openToEntryId,
                    lastOutboundEntry = state.lastOutboundEntry,
                    viewComponents = viewComponents,
                    onRetry = onRetry,
                    onNavigate = onNavigate,
                    onSelection = onSelection,
                    openUrl = openUrl,
                )
                // Sending and typing are gated by two separate mid-session flags, so text entry
                // can be enabled while sending is not, or the other way round. Attachment changes
                // are reported as a String through showSnackBar.
                ChatInputBar(
                    sendEnabled = state.isMidSessionDorveNoRequired,
                    typingEnabled = state.isMidSessionDorveNoSubmitted,
                    attachmentsEnabled = state.attachmentButtonEnabled,
                    onSend = onSend,
                    onMidSessionStart = onMidSessionStart,
                    onAttachmentsChanged = showSnackBar,
                )
            }
        }
        // The loading indicator appears at once and fades out; during a switch both can show.
        AnimatedVisibility(visible = state.isLoading, enter = EnterTransition.None, exit = fadeOut()) {
            // Branding is looked up once for each color, on every recomposition of this block.
            LoadingIndicator(
                circularIndicatorColor = BrandingHost.getBranding().transcript.indicator,
                indicatorBackgroundColor = BrandingHost.getBranding().transcript.indicatorBackground,
            )
        }
    }
}
