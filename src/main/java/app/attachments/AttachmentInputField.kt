/*
 * Renders the chat input's message box: an optional attachment strip above a borderless text
 * field, inside one scrolling column that draws the border and background. The caller owns the
 * text and the list, and changes go back out only through onTextChanged and onRemoveAttachment.
 * Two effects move the same scroll state to its maximum, one after each layout pass of the host
 * view and one after each text change.
 */
package app.attachments

import android.net.Uri
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.drawable2.R
import icons.BrandingHost
import kotlinx.coroutines.launch

/**
 * The message field of the input bar: the chosen attachments above the text, in a bordered box
 * that scrolls and keeps its end in view while the text grows.
 */
@Composable
internal fun AttachmentInputField(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    textValue: String,
    attachments: List<Uri>,
    onTextChanged: (String) -> Unit,
    onRemoveAttachment: (Uri) -> Unit,
) {
    // Shared by the column's verticalScroll and both effects, so scrolling it to maxValue brings
    // the column's bottom into view.
    val scrollState = rememberScrollState()
    // The layout listener runs outside any coroutine, so it needs this composition-bound scope to
    // call the suspending scrollTo.
    val coroutineScope = rememberCoroutineScope()
    val viewTreeObserver = LocalView.current.viewTreeObserver
    // Keyed on the view's tree observer: when the layout changes (the keyboard opens), the field
    // scrolls to its end.
    DisposableEffect(viewTreeObserver) {
        // Fires on every layout pass of the view tree, and the canScrollForward check skips
        // launching a scroll when the column is already at its end.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (scrollState.canScrollForward) {
                coroutineScope.launch { scrollState.scrollTo(scrollState.maxValue) }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removing the listener when the field leaves or the observer key changes stops an old
        // listener from scrolling this state.
        onDispose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    // Reruns on every edit, so the end of the text stays in view.
    LaunchedEffect(textValue) {
        scrollState.scrollTo(scrollState.maxValue)
    }

    val colors = BrandingHost.getBranding().colors
    // A disabled field draws its text transparent and shows no placeholder, so the box looks empty
    // while textValue is kept.
    val textColor = if (enabled) colors.inputText else Color.Transparent
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, colors.inputBorder, shape)
            .background(colors.inputBarBackground, shape)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        if (attachments.isNotEmpty()) {
            // The strip reports a position, which is mapped back through the same list: index 1
            // removes attachments[1].
            AttachmentStrip(uris = attachments, onRemove = { index -> onRemoveAttachment(attachments[index]) })
        }
        // Transparent container and indicator colors leave the column's border and background as
        // the only frame.
        TextField(
            value = textValue,
            onValueChange = onTextChanged,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = textColor),
            placeholder = { if (enabled) Text(stringResource(R.string.smi_feed_input_text)) },
            maxLines = 6,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                cursorColor = colors.inputText,
            ),
        )
    }
}
