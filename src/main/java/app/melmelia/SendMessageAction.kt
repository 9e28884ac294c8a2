/*
 * Sends text and attachments by launching two independent coroutines in the view model's scope,
 * logging after each launch.
 */
package app.melmelia

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.util.logging.Level
import kotlinx.coroutines.launch

class SendMessageAction(
    private val viewModel: TelleTixViewModel,
    private val context: Context
) : (String, List<Any>) -> Unit {
    override fun invoke(text: String, attachments: List<Any>) {
        viewModel.viewModelScope.launch { viewModel.submitTextJob(text) }
        viewModel.logger.log(Level.INFO, "Send Message: $text")
        viewModel.viewModelScope.launch {
            // Only Uri elements are passed on, so a list with no Uri yields an empty list.
            viewModel.latestEntryJob(context, attachments.filterIsInstance<Uri>())
        }
        viewModel.logger.log(Level.INFO, "Send Attachments: $attachments")
    }
}
