/*
 * Composables that lay out a chat input row whose background follows an enabled flag. ChatInputBar
 * treats the bar as enabled when sending or typing is allowed, and passes its callbacks and a
 * remembered attachment list into the row content. InputBarPlaceholder shows a fully disabled
 * SessionInputField with no-op callbacks. SessionInputField keeps its own menu-open flag and text.
 * Typing updates the text and calls onMidSessionStart, the attachment menu appends picked URIs to
 * the shared list, and the send button passes the current text and list to onSend.
 */
package app.attachments

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import icons.BrandingHost
import icons.WidgetConstants
import app.util.empty

/**
 * Chat message input bar.
 */
@Composable
public fun ChatInputBar(
  sendEnabled: Boolean,
  typingEnabled: Boolean,
  attachmentsEnabled: Boolean,
  onSend: (String, List<Uri>) -> Unit,
  onMidSessionStart: () -> Unit,
  sendTypingEvent: () -> Unit = {},
  onAttachmentsChanged: (String) -> Unit = {},
  attachmentUris: List<Uri> = emptyList(),
) {
  // remember has no key, so attachmentUris is copied into the state list only on first
  // composition, and later values of the parameter are ignored.
  val hashSetState = remember { attachmentUris.toMutableStateList() }
  // For example, sendEnabled false and typingEnabled true still give true, so the container uses
  // the accent color and the toggle is shown.
  val sendEnabledState = sendEnabled || typingEnabled
  InputBarContainer(sendEnabledState) {
    InputBarContainerContent(
      showToggle = sendEnabledState,
      toggleVisible = typingEnabled,
      onToggle = onMidSessionStart,
      isExpanded = false,
      showSend = attachmentsEnabled,
      onSend = onSend,
      onClick = sendTypingEvent,
      items = hashSetState,
      onValueChange = onAttachmentsChanged,
    )
  }
}

@Composable
public fun InputBarPlaceholder(showButton: Boolean) {
  // enabled is left at its default of false, so the placeholder always gets the input-bar
  // background color.
  InputBarContainer {
    // With enabled false, both icon buttons and the field are disabled. The attachment list is
    // rebuilt on every recomposition, which is harmless because nothing can add to it.
    SessionInputField(
      enabled = false,
      menuOpen = false,
      showButton = showButton,
      onSend = EmptyAttachmentLambda,
      onMidSessionStart = EmptyActionLambda,
      attachments = mutableListOf(),
    )
  }
}

@Composable
private fun InputBarContainer(
  enabled: Boolean = false,
  content: @Composable RowScope.() -> Unit,
) {
  val backgroundColor = if (enabled) {
    BrandingHost.getBranding().accent.primary
  } else {
    BrandingHost.getBranding().colors.inputBarBackground
  }
  // mergeDescendants joins the children into one accessibility node, and TraversalOrderLambda
  // makes that node a traversal group.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(backgroundColor)
      .sizeIn(minHeight = WidgetConstants.Heights.inputBar)
      .semantics(mergeDescendants = true, TraversalOrderLambda),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
    content = content,
  )
}

@Composable
internal fun SessionInputField(
  enabled: Boolean = true,
  menuOpen: Boolean,
  showButton: Boolean,
  onSend: (String, List<Uri>) -> Unit,
  onMidSessionStart: () -> Unit,
  attachments: MutableList<Uri>,
  onTextChanged: (String) -> Unit = {},
) {
  // Only the first menuOpen value is used, because later parameter changes do not reset the
  // remembered flag.
  val menuState = remember { mutableStateOf(menuOpen) }
  val textState = remember { mutableStateOf(String.empty()) }
  Row(
    modifier = Modifier.padding(vertical = WidgetConstants.Spacing.inputRow),
    horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.Bottom,
  ) {
    // The add button needs both showButton and enabled. enabled is also passed as isCompact, so
    // the disabled placeholder renders the non-compact form.
    val showSendButton = showButton && enabled
    IconButton(
      onClick = { menuState.value = true },
      modifier = Modifier.padding(vertical = WidgetConstants.Spacing.iconButton),
      enabled = showSendButton,
    ) {
      AddButtonContent(showButton = showButton, isCompact = enabled)
    }
    // onMidSessionStart runs on every text change, not only on the first one.
    AttachmentInputField(
      modifier = Modifier.weight(1f),
      enabled = enabled,
      textValue = textState.value,
      attachments = attachments,
      onTextChanged = { text ->
        textState.value = text
        onMidSessionStart()
      },
      onRemoveAttachment = { attachments.remove(it) },
    )
    // For example, with enabled true, empty text and one attachment, the send button is enabled.
    // With empty text and no attachments, it is not.
    val sendEnabled = enabled && (textState.value.length > 0 || attachments.isNotEmpty())
    IconButton(
      onClick = { onSend(textState.value, attachments) },
      modifier = Modifier.padding(vertical = WidgetConstants.Spacing.iconButton),
      enabled = sendEnabled,
    ) {
      SendButtonContent(sendEnabled)
    }
    // The menu is shown while menuState is true and is closed by onDismiss. The current count lets
    // the menu know how many images are already attached.
    AttachmentMenu.attachmentMenu(
      enabled = menuState.value,
      imageAttachmentsCount = attachments.size,
      onDismiss = { menuState.value = false },
      onAttachmentsUpdated = { attachments.addAll(it) },
      showSnackBar = onTextChanged,
    )
  }
}

/**
 * Draws a full-width rounded button that calls onClick. The expanded flag is remembered per call
 * site, so it clears only when this composable leaves composition.
 */
@Composable
internal fun expandable(enabled: Boolean, onClick: () -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    // Stays true once enabled has been seen, which keeps the button disabled from then on.
    expanded.value = expanded.value || enabled
    Row(modifier = Modifier.padding(WidgetConstants.Spacing.actionRow)) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = !expanded.value,
            shape = RoundedCornerShape(WidgetConstants.Corners.button),
            content = StartConversationComposables.startConversationButton,
        )
    }
}
