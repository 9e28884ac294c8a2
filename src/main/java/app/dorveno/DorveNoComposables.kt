/*
 * Renders the form screen for a given view mode. DorveNoContent shows the terms on their own when
 * they are the only visible field, and otherwise shows a scrolling list: a title, each visible
 * field, then the terms at the end. FormFieldContent picks the widget for each field from its
 * class and type. A submission receipt passes true as the read-only receipt flag to every widget.
 * It also shows the terms as checked and disabled.
 */
package app.dorveno

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import app.dorveno.ui.CheckboxFieldUi
import app.dorveno.ui.ChoiceListFieldUi
import app.dorveno.ui.renderDorveNoField
import app.dorveno.ui.renderTermsAndConditions
import app.mivovan.inputTypeCode
import app.theme.Dimens
import com.salesforce.android.smi.network.data.domain.dorveno.FormField
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoFieldType
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import dorveno.ui.ViewModeTitle

@Composable
private fun DorveNoFormList(viewMode: DorveNoViewMode, termsAndConditions: TermsAndConditions?, isEditable: Boolean, openUrl: (String) -> Unit, visibleFields: List<FormField>) {
    // Read once here and shared by the keyboard actions of every item in the list.
    val focusManager = LocalFocusManager.current
    LazyColumn(Modifier.fillMaxSize().padding(Dimens.Padding.list)) {
        item {
            ViewModeTitle(viewMode)
        }
        itemsIndexed(visibleFields) { index, field ->
            // The last field finishes the input, every other one moves on to the next field.
            val imeAction = if (index == visibleFields.lastIndex) ImeAction.Done else ImeAction.Next
            // Both handlers are attached to every field; the imeAction chosen above decides which
            // one the keyboard fires. With three fields, indices 0 and 1 move focus down and index
            // 2 clears focus.
            val keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() },
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
            FormFieldContent(viewMode, isEditable, field, imeAction, keyboardActions)
        }
        if (termsAndConditions != null) {
            item {
                // In a receipt the terms show as already accepted and cannot be toggled; in any
                // other mode they start unchecked and enabled.
                renderTermsAndConditions(
                    termsAndConditions = termsAndConditions,
                    checked = viewMode == DorveNoViewMode.SubmissionReceipt,
                    enabled = viewMode != DorveNoViewMode.SubmissionReceipt,
                    openUrl = openUrl
                )
            }
        }
    }
}

@Composable
internal fun DorveNoContent(visibleFields: List<FormField>, isEditable: Boolean, viewMode: DorveNoViewMode, openUrl: (String) -> Unit) {
    Column(Modifier.fillMaxSize().padding(Dimens.Padding.content)) {
        // Only the first terms entry is used if several are present; null when there are none.
        val termsAndConditions = visibleFields.filterIsInstance<TermsAndConditions>().firstOrNull()
        // A form that holds nothing but the terms and conditions shows them on their own.
        if (visibleFields.size == 1 && termsAndConditions != null) {
            TermsOnlyContent(viewMode, termsAndConditions, isEditable, openUrl)
        } else {
            // The terms are passed separately here so that the list places them after all the
            // fields.
            DorveNoFormList(viewMode, termsAndConditions, isEditable, openUrl, visibleFields)
        }
    }
}

@Composable
private fun TermsOnlyContent(viewMode: DorveNoViewMode, termsAndConditions: TermsAndConditions, isEditable: Boolean, openUrl: (String) -> Unit) {
    Column {
        ViewModeTitle(viewMode)
        // The weighted spacer takes up the remaining height, pushing the terms to the bottom of
        // the column; the test tag lets UI tests find it.
        Spacer(Modifier.testTag("TERMS_ONLY_SPACER").weight(1.0f))
        // Same positional meaning as the named arguments in the list version: checked and disabled
        // in a receipt, unchecked and enabled otherwise.
        renderTermsAndConditions(Modifier, termsAndConditions, viewMode == DorveNoViewMode.SubmissionReceipt, viewMode != DorveNoViewMode.SubmissionReceipt, openUrl)
    }
}

@Composable
private fun FormFieldContent(viewMode: DorveNoViewMode, isEditable: Boolean, field: FormField, imeAction: ImeAction, keyboardActions: KeyboardActions) {
    // Choice lists are matched before the general DorveNoField branch and get IME options but no
    // keyboard actions.
    if (field is ChoiceListField) {
        ChoiceListFieldUi(
            viewMode == DorveNoViewMode.SubmissionReceipt,
            field,
            isEditable,
            ImeOptions.Default.copy(keyboardType = field.inputTypeCode(), imeAction = imeAction)
        )
    } else if (field is DorveNoField) {
        // A field of ChoiceList type that is not a ChoiceListField falls through to the text field
        // renderer.
        when (field.type) {
            DorveNoFieldType.Email,
            DorveNoFieldType.Text,
            DorveNoFieldType.Number,
            DorveNoFieldType.Phone,
            DorveNoFieldType.ChoiceList -> renderDorveNoField(
                field,
                viewMode == DorveNoViewMode.SubmissionReceipt,
                isEditable,
                keyboardActions,
                ImeOptions.Default.copy(singleLine = false, keyboardType = field.inputTypeCode(), imeAction = imeAction)
            )
            // Checkboxes take no IME options or keyboard actions; any type not listed renders
            // nothing.
            DorveNoFieldType.Checkbox -> CheckboxFieldUi(field, viewMode == DorveNoViewMode.SubmissionReceipt, isEditable)
            else -> Unit
        }
    }
}
