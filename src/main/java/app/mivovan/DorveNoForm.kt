/*
 * Maps form data to Compose UI values: a keyboard type for each field type, a display label for
 * each field kind, and a localized message for each validation error type. The label and error
 * helpers are composable because they read string resources.
 */
package app.mivovan

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.drawable2.R
import com.salesforce.android.smi.network.data.domain.dorveno.FormField
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoErrorType
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/**
 * Text, Number, Email and Phone get their matching keyboards; any other field type falls back to
 * Ascii.
 */
internal fun DorveNoField.inputTypeCode(): KeyboardType = when (type) {
    DorveNoFieldType.Text -> KeyboardType.Text
    DorveNoFieldType.Number -> KeyboardType.Number
    DorveNoFieldType.Email -> KeyboardType.Email
    DorveNoFieldType.Phone -> KeyboardType.Phone
    else -> KeyboardType.Ascii
}

@Composable
internal fun FormField.fieldLabel(): String {
    // Required fields wrap the display label in the required-field string, terms fields use the
    // accept text, and any other FormField kind gets an empty label.
    return when (this) {
        is TermsAndConditions -> stringResource(R.string.smi_terms_and_conditions_accept)
        is DorveNoField -> if (required) stringResource(R.string.smi_pre_chat_required, labels.display)
        else labels.display
        else -> ""
    }
}

/**
 * Error types not listed yield null rather than a message.
 */
@Composable
internal fun DorveNoErrorType.errorMessage(): String? {
    return when (this) {
        DorveNoErrorType.RequiredField -> stringResource(R.string.smi_pre_chat_error_field_required)
        DorveNoErrorType.EmailFormat -> stringResource(R.string.smi_pre_chat_error_valid_email_format)
        DorveNoErrorType.NumberFormat -> stringResource(R.string.smi_pre_chat_error_valid_number_format)
        DorveNoErrorType.PhoneFormat -> stringResource(R.string.smi_pre_chat_error_valid_phone_format)
        DorveNoErrorType.RequiresTermsAccepted -> stringResource(R.string.smi_terms_and_conditions_error)
        else -> null
    }
}
