/*
 * Renders an option picker input as a list of title options with a checkmark icon. The chosen
 * option lives in remembered Compose state and is copied into the input's value on every
 * recomposition. Tapping the selected option again clears the choice to null, and tapping any
 * other option replaces it.
 */
package app.textinput

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import icons.BrandingHost

/**
 * The entry point to rendering the OptionPicker form input type
 *
 */
@Composable
fun OptionPicker(
    optionPickerInput: Input.OptionPickerInput,
    validationError: Input.ValidationError?,
) {
    // Keying remember on the input id resets the selection to the input's current value whenever a
    // different input is shown in this slot.
    var selectedOption = remember(optionPickerInput.id) {
        mutableStateOf(optionPickerInput.value)
    }
    optionPickerInput.value = selectedOption.value
    val items = optionPickerInput.optionItems
    val trailingIcon = BrandingHost.icons.check
    val onClick: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit =
        remember(selectedOption) {
            { optionItem ->
                selectedOption.value =
                    when {
                        selectedOption.value == optionItem -> null
                        else -> optionItem
                    }
            }
        }
    OptionItemList(
        optionItems = items,
        selectedOptionItem = selectedOption.value,
        error = validationError,
        checkmarkIcon = trailingIcon,
        onItemSelected = onClick
    )
}
