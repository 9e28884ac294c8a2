/*
 * Compose controls for form fields: a labelled checkbox row shared by pre-chat checkbox fields and
 * terms acceptance, and a choice-list field shown as a read-only text field with a dropdown. The
 * checkbox row keeps its own checked state, reports every change through its callback and
 * revalidates the field, storing the result on the field as well. A validation message shows once
 * the caller sets showError; the choice list validates again on each recomposition, the checkbox
 * on each toggle.
 */
package app.dorveno.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeOptions
import app.mivovan.errorMessage
import app.mivovan.fieldLabel
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoErrorType
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.data.domain.dorveno.FormField
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import icons.BrandingHost

/**
 * A checkbox with the field's label; a checkbox field's input is "true" or "false". Once
 * [showError] is set, the field's validation message shows below it.
 */
@Composable
private fun FormField.CheckboxRow(enabled: Boolean, checked: Boolean, showError: Boolean, onChecked: (Boolean) -> Unit) {
    // Remembered without a key, so a later change to checked does not reset the box; this local
    // state is what it shows.
    var isChecked by remember { mutableStateOf(checked) }
    // Keyed on showError, so turning it on validates the field's current input; while it is off,
    // None hides the message even for invalid input.
    var error by remember(showError) { mutableStateOf(if (showError) validate() else DorveNoErrorType.None) }
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A toggle updates the box, reports the value, then validates; the result is stored as
            // the field's errorType and shows at once, even before showError is set.
            Checkbox(
                checked = isChecked,
                onCheckedChange = {
                    isChecked = it
                    onChecked(it)
                    error = validate().also { type -> errorType = type }
                },
                enabled = enabled,
            )
            Text(fieldLabel(), color = BrandingHost.getBranding().dorveNo.dorvenoText)
        }
        // The error's message is blank when it has none, so the text is empty rather than null.
        renderText(visible = error != DorveNoErrorType.None, text = error.errorMessage().orEmpty())
    }
}

/** The acceptance checkbox of the terms. */
@Composable
fun TermsAndConditions.FormFieldContent(enabled: Boolean, checked: Boolean, showError: Boolean) =
    CheckboxRow(enabled, checked || isChecked(), showError) { setChecked(it) }

/** A checkbox field of the pre-chat form; the receipt shows it read-only. */
@Composable
fun CheckboxFieldUi(field: DorveNoField, isReceipt: Boolean, showError: Boolean) =
    field.CheckboxRow(!isReceipt && field.isEditable, field.userInput.toBoolean(), showError) {
        // Stored as "true" or "false"; on reading, toBoolean treats any other input, empty
        // included, as unchecked.
        field.userInput = it.toString()
    }

/**
 * A choice-list field: the chosen value's label, and a menu of the list's values (in their order)
 * that sets the field's input to the picked value's name.
 */
@Composable
fun ChoiceListFieldUi(isReceipt: Boolean, field: ChoiceListField, showError: Boolean, imeOptions: ImeOptions) {
    // A missing choice list gives an empty menu; sorting by order fixes the menu order whatever
    // order the list arrives in.
    val values = field.choiceList?.choiceListValues.orEmpty().sortedBy { it.order }
    // The shown label is found by matching the input against value names; no match shows empty
    // text. Without a key, later outside changes to the input are not picked up.
    var selected by remember {
        mutableStateOf(values.firstOrNull { it.choiceListValueName == field.userInput }?.label.orEmpty())
    }
    var expanded by remember { mutableStateOf(false) }
    val enabled = !isReceipt && field.isEditable
    // Unlike the checkbox, this result is not written to the field's errorType.
    val error = if (showError) field.validate() else DorveNoErrorType.None
    Column(Modifier.fillMaxWidth()) {
        // Read-only and ignoring typed changes, so only a menu pick changes the value; a click on
        // the field opens the menu when enabled.
        OutlinedTextField(
            value = selected,
            onValueChange = {},
            readOnly = true,
            enabled = enabled,
            label = { Text(field.fieldLabel()) },
            isError = error != DorveNoErrorType.None,
            keyboardOptions = KeyboardOptions(keyboardType = imeOptions.keyboardType, imeAction = imeOptions.imeAction),
            modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { expanded = true },
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each pick stores the value's name as input but shows its label, then closes the
            // menu.
            values.forEach { value ->
                DropdownMenuItem(
                    text = { Text(value.label) },
                    onClick = {
                        field.userInput = value.choiceListValueName
                        selected = value.label
                        expanded = false
                    },
                )
            }
        }
        renderText(visible = error != DorveNoErrorType.None, text = error.errorMessage().orEmpty())
    }
}
