/*
 * Launches FetchTranscriptFileJob in viewModelScope, so it is cancelled with the view model,
 * passing setFileSaved as its callback.
 */
package chat.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun TranscriptViewModel.fileActionCoroutine(
    context: Context,
    fileName: String,
) = viewModelScope.launch { FetchTranscriptFileJob(context, fileName, ::setFileSaved) }
