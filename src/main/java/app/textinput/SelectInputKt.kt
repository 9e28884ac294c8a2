/*
 * Renders a select input as an option list and keeps its selection in remembered state. Each
 * recomposition copies that state back into the input's value, and each tap toggles an item in or
 * out.
 */
package app.textinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import icons.BrandingHost

@Composable
internal fun SelectInput(selectInput: Input.SelectInput, error: Input.ValidationError?) {
    // Keyed on the input id, so a different input starts from its own stored value.
    val selectedOptions = remember(selectInput.id) {
        mutableStateOf(selectInput.value)
    }
    // Runs on every recomposition, so the tap handler below reads a value that already holds the
    // latest selection.
    selectInput.value = selectedOptions.value // Sync changes

    val selectedIcon = when {
        (selectInput.isMultipleSelection) -> BrandingHost.icons.check
        else -> BrandingHost.icons.check
    }
    OptionItemListContent(
        optionItems = selectInput.optionItems,
        selectedOptionItems = selectedOptions.value,
        error = error,
        checkmarkIcon = selectedIcon,
        onItemSelected = { optionItem ->
            val mutableOptionItems = selectInput.value.toMutableList()
            val optionItemIndex = mutableOptionItems.indexOfFirst {
                it.optionId == optionItem.optionId
            }

            when {
                (optionItemIndex == -1) -> {
                    // Multiple mode appends ([A] plus a tap on B gives [A, B]); single mode clears
                    // first ([A] gives [B]). Tapping a selected item removes it instead.
                    if (selectInput.isMultipleSelection) {
                        mutableOptionItems.add(optionItem)
                    } else {
                        mutableOptionItems.clear()
                        mutableOptionItems.add(optionItem)
                    }
                }

                else -> mutableOptionItems.removeAt(optionItemIndex)
            }
            selectedOptions.value = mutableOptionItems
        }
    )
}
