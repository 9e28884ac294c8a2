package app.validation

import android.content.Context
import app.drawable2.R
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/** The text the form shows under a field for its validation error. */
object ValidationMessages {
    /** Null when there is no error. */
    fun text(error: Input.ValidationError?, context: Context): String? = when (error) {
        Input.ValidationError.Required -> context.getString(R.string.smi_form_message_validation_required)
        null -> null
    }
}
