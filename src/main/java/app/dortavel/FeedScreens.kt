/*
 * Draws the chat transcript as a bottom-anchored lazy list fed by paging, with a disconnect banner
 * above it and a jump-to-newest button laid over it. showFeed owns the scroll state and runs two
 * effects on it: one returns to the newest entry after the user sends a message, the other scrolls
 * once to a notification's entry as soon as the page holding it is loaded. Each loaded entry
 * passes through showAnimatedItem, which hands it to the host's ViewComponents renderer, and then
 * through showItem, which picks the drawing and the tap action from the entry's kind and message
 * format. The retry, navigation, option and link callbacks reach showItem unchanged.
 */
package app.dortavel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.chat.getMessageFormat
import app.chat.getText
import app.chat.ui.TypingIndicator
import app.drawable2.ChatEvents
import app.drawable2.R
import app.drawable2.ViewComponents
import app.model.EntryModel
import chat.feed.ConnectionStateTracker
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import icons.BrandingHost
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch

/** The chat feed: the entries, newest at the bottom, the typing indicator and the new-message button. */
object FeedScreens {

    /**
     * Declared on ColumnScope so the list's Box can take weight(1f), filling the height left under
     * the banner.
     */
    @Composable
    fun ColumnScope.showFeed(
        pagingItems: LazyPagingItems<ChatEvents>,
        typingIndicator: ChatEvents.ChatStatus?,
        notificationBadgeState: NotificationBadgeState,
        networkIndicatorState: ConnectionStateTracker.ConnectionState,
        openToEntryId: String?,
        lastOutboundEntry: ChatEvents?,
        viewComponents: ViewComponents,
        onRetry: (ChatEvents) -> Unit,
        onNavigate: (TelleTixDestination) -> Unit,
        onSelection: (OptionItem) -> Unit,
        openUrl: (String) -> Unit,
    ) {
        // With the reversed layout, index 0 of this state is the bottom slot (the typing
        // indicator), so scrolling to 0 shows the newest entry.
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // Held across recompositions so the list jumps to the opened entry only once.
        var openedEntryShown by remember(openToEntryId) { mutableStateOf(false) }
        // derivedStateOf makes readers recompose only when the flag flips, not on every scrolled
        // pixel; in a reversed list a first visible index of 0 means the bottom is on screen.
        val atBottom by remember { derivedStateOf { listState.firstVisibleItemIndex == 0 } }

        // A message the user just sent brings the list back to the newest entry.
        LaunchedEffect(lastOutboundEntry?.keyId) {
            // Keyed on keyId, so the effect reruns once per new outbound entry; on first
            // composition a null entry means no scroll.
            if (lastOutboundEntry != null) listState.animateScrollToItem(0)
        }
        // Opened from a notification: scroll to that entry once it is loaded. Index 0 is the
        // typing indicator's item, so entries start at 1.
        LaunchedEffect(openToEntryId, pagingItems.itemCount) {
            // Keyed on itemCount too, so an entry that sits on a later page is searched again each
            // time more items load; the flag ends the search after one successful scroll.
            if (openToEntryId != null && !openedEntryShown) {
                // The snapshot's items hold only loaded entries, so placeholders before them are
                // added back: with 3 placeholders and the entry at loaded position 2, the list
                // scrolls to 3 + 2 + 1 = 6.
                val index = pagingItems.itemSnapshotList.items.indexOfFirst {
                    (it as? ChatEvents.ChatEvent)?.keyId == openToEntryId
                }
                // Not found yet gives -1; the flag stays false and the next load tries again.
                if (index >= 0) {
                    listState.scrollToItem(pagingItems.itemSnapshotList.placeholdersBefore + index + 1)
                    openedEntryShown = true
                }
            }
        }

        // Placed above the Box, outside the list, so the banner stays put while the list scrolls.
        if (networkIndicatorState == ConnectionStateTracker.ConnectionState.Disconnected) {
            Text(
                text = stringResource(R.string.smi_transcript_error_message),
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                color = BrandingHost.getBranding().colors.inputText,
            )
        }
        // A Box so the new-message button can be aligned over the list's bottom edge.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // reverseLayout starts the list at the bottom: paging index 0 is drawn just above the
            // typing-indicator slot and older entries go up.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                reverseLayout = true,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Emitted on every pass, empty when there is no indicator, so the entries' list
                // positions keep the one-slot offset that the scroll-to-entry effect adds.
                item(key = "typingIndicator") {
                    if (typingIndicator != null) {
                        showAnimatedItem(viewComponents, typingIndicator) { TypingIndicator() }
                    }
                }
                // Keys by keyId keep the scroll position and item state with the same entry when
                // pages are inserted; content types let items of one kind reuse each other's
                // layouts.
                items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey { it.keyId },
                    contentType = pagingItems.itemContentType { it.contentType },
                ) { index ->
                    // Reading by index lets paging load the pages near it; null while a placeholder.
                    val item = pagingItems[index]
                    // A placeholder draws nothing until its page arrives.
                    if (item != null) {
                        showAnimatedItem(viewComponents, item) {
                            showItem(item, openToEntryId, onRetry, onNavigate, onSelection, openUrl)
                        }
                    }
                }
            }
            // New entries while the list is scrolled up show a button back to the newest.
            if (!atBottom && notificationBadgeState == NotificationBadgeState.Message) {
                // Read here because stringResource is composable and cannot be called inside the
                // semantics block.
                val description = stringResource(R.string.smi_feed_new_messages_button_accessibility)
                // animateScrollToItem suspends, so the click starts it in the scope remembered
                // with this composition.
                OutlinedButton(
                    onClick = { coroutineScope.launch { listState.animateScrollToItem(0) } },
                    modifier = Modifier.align(Alignment.BottomCenter).semantics { contentDescription = description },
                ) {
                    Text(stringResource(R.string.smi_feed_new_messages))
                }
            }
        }
    }

    /** Fades an item in and lets the host's renderer decorate it. */
    @Composable
    fun LazyItemScope.showAnimatedItem(
        viewComponents: ViewComponents,
        item: ChatEvents,
        content: @Composable () -> Unit,
    ) {
        // The item is passed along with the content so the host's renderer can decorate each entry
        // by its kind.
        AnimatedVisibility(visible = true, enter = fadeIn()) {
            viewComponents.render(item, content)
        }
    }

    /**
     * One entry of the feed: local entries at the end, others at the start. A failed local entry
     * is resent on tap, a form message opens the form screen, a web link opens the link, and
     * choices show their options.
     */
    @Composable
    fun showItem(
        item: ChatEvents,
        openToEntryId: String?,
        onRetry: (ChatEvents) -> Unit,
        onNavigate: (TelleTixDestination) -> Unit,
        onSelection: (OptionItem) -> Unit,
        openUrl: (String) -> Unit,
    ) {
        // Date headers use the device's default date style; receipt and status entries draw
        // nothing here, as showFeed draws the typing indicator itself.
        when (item) {
            is ChatEvents.DateBreakHeaderEntry -> Text(
                text = DateFormat.getDateInstance().format(Date(item.timestamp)),
                modifier = Modifier.fillMaxWidth().padding(8.dp),
            )
            is ChatEvents.DorveNoReceiptEntry -> Unit
            is ChatEvents.ChatStatus -> Unit
            is ChatEvents.ChatEvent -> {
                // An entry with no text is dropped entirely, options included.
                val text = item.getText() ?: return
                // Only EntryModel items have a message format; for others it is null, so they get
                // no form, link or options.
                val format = (item as? EntryModel)?.let { getMessageFormat(it.entry) }
                val failed = (item as? EntryModel.ConversationEntryItem)?.isFailed == true
                val highlighted = item.keyId == openToEntryId
                // Order decides the action: a failed local message that is also a form message
                // retries on tap rather than opening the form.
                val onClick: (() -> Unit)? = when {
                    failed && item.localSender -> { { onRetry(item) } }
                    format is FormFormat -> { { onNavigate(TelleTixDestination.Form(item.entryId)) } }
                    // A link with no formatted URL leaves the tap doing nothing.
                    format is StaticContentFormat.WebViewFormat -> { { format.formattedUrl?.toString()?.let(openUrl) } }
                    else -> null
                }
                val colors = BrandingHost.getBranding().colors
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                    horizontalAlignment = if (item.localSender) Alignment.End else Alignment.Start,
                ) {
                    // Local entries use the active-button colour and others the input-bar colour;
                    // the entry opened from a notification is lifted with 2dp tonal elevation.
                    Surface(
                        shape = RoundedCornerShape(12.dp),
                        color = if (item.localSender) colors.buttonActive else colors.inputBarBackground,
                        tonalElevation = if (highlighted) 2.dp else 0.dp,
                        modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
                    ) {
                        Column(modifier = Modifier.padding(10.dp)) {
                            Text(text.primaryText)
                            text.secondaryText?.let { Text(it) }
                            // Failed entries of either sender get the failure note under their
                            // text.
                            if (failed) Text(stringResource(R.string.smi_alert_message_failed))
                        }
                    }
                    // Quick replies and displayable options both become buttons under the bubble;
                    // each tap reports its option through onSelection.
                    val options = when (format) {
                        is ChoicesFormat.QuickRepliesFormat -> format.optionItems
                        is ChoicesFormat.DisplayableOptionsFormat -> format.optionItems
                        else -> emptyList()
                    }
                    options.forEach { option ->
                        OutlinedButton(onClick = { onSelection(option) }) { Text(option.title) }
                    }
                }
            }
        }
    }
}
