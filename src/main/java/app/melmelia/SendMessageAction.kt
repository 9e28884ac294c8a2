package app.melmelia

import android.content.Context
import androidx.lifecycle.viewModelScope
import java.util.logging.Level
import kotlinx.coroutines.launch

class SendMessageAction(
    private val viewModel: TelleTixViewModel,
    private val context: Context
) : (String, List<Any>) -> Unit {
    override fun invoke(text: String, attachments: List<Any>) {
        // Text and attachments are sent by two separate coroutines, so their completion order is
        // not fixed.
        viewModel.viewModelScope.launch { SubmitTextJob(text, viewModel).run() }
        viewModel.logger.log(Level.INFO, "Send Message: $text")
        viewModel.viewModelScope.launch {
            LatestEntryJob(viewModel, context, attachments).run()
        }
        viewModel.logger.log(Level.INFO, "Send Attachments: $attachments")
    }
}
