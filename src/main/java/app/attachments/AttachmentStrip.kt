package app.attachments

import android.net.Uri
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** The chosen attachments in one row, each with a remove button that passes its position. */
@Composable
internal fun AttachmentStrip(uris: List<Uri>, onRemove: (Int) -> Unit) {
    val visibilityState = remember { mutableStateOf(true) }
    LazyRow(content = AttachmentRowLambda(uris, onRemove, visibilityState))
}
