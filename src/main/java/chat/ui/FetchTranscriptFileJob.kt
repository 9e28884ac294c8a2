package chat.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.chat.StreamToFileWriter
import app.chat.TimeoutHelper
import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.launch

/**
 * Downloads the transcript using the API and stores it as a PDF file.
 *
 * @param context A [Context] to access local system resources
 * @param fileName The name of the file to store, without extension.
 */
internal fun TranscriptViewModel.fetchTranscript(
    context: Context, fileName: String
) {
    // The download runs in viewModelScope, so it outlives recomposition and is cancelled when the
    // ViewModel is cleared.
    viewModelScope.launch {
        val currentValue = mutableState
        // Retrieval goes through TimeoutHelper with a 3000L limit. Any result that is neither
        // Success nor Error becomes the generic error below.
        val streamResult = TimeoutHelper.invoke(
            3000L,
            client::retrieveTranscript
        )
        currentValue.value = when (streamResult) {
            is Result.Success -> {
                // A fileName of "Transcript" gives "Transcript.pdf".
                val file = StreamToFileWriter(streamResult.data, context, "$fileName.pdf").write()
                if (file != null) {
                    Result.Success(file)
                } else {
                    // A null file means the copy failed. Empty is shown as the error message on
                    // screen.
                    Result.Empty
                }
            }

            is Result.Error -> Result.Error(streamResult.exception)
            else -> Result.Error(Exception("Unknown error occurred."))
        }
    }
}
