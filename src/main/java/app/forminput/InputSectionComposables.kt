package app.forminput

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.drawable2.R
import app.scaffold.ActionButton
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import icons.BrandingHost
import theme.Dimensions

@Composable
private fun renderFooter(
    submit: Boolean,
    section: InputSection.SingleInputSection,
    moveSection: (FormNavigationAction) -> Unit,
    onValidationChange: (Input.ValidationError?) -> Unit
) {
    val colorStyle = BrandingHost.getBranding().colors
    // Submit and Next use separate branding colours and labels.
    val confirmationButtonBackgroundColor = if (submit) colorStyle.submitBackground else colorStyle.nextBackground
    val confirmationButtonContentColor = if (submit) colorStyle.submitContent else colorStyle.nextContent

    val confirmationButtonTextId = if (submit) R.string.smi_form_message_footer_submit else R.string.smi_form_message_footer_next
    ActionButton(
        buttonText = stringResource(confirmationButtonTextId),
        buttonActionCallback = {
            val error = section.validate()
            onValidationChange(error)
            if (error == null) moveSection(if (submit) FormNavigationAction.Submit else FormNavigationAction.Next)
        },
        containerColor = confirmationButtonBackgroundColor,
        contentColor = confirmationButtonContentColor,
        isPrimary = true
    )
}

@Composable
internal fun renderSection(
    modifier: Modifier,
    spacingSize: Float,
    moveSection: (FormNavigationAction) -> Unit,
    section: InputSection.SingleInputSection
) {
    // Keyed on section, so an error shown for one section is cleared when another section is
    // displayed.
    val validation = remember(section) { mutableStateOf<Input.ValidationError?>(null) }
    // A null submitForm counts as false, and the footer then shows Next.
    val submit = section.submitForm ?: false

    val sectionSpacing = Dimensions.Spacing.medium
    val colorStyle = BrandingHost.getBranding().colors
    Column(modifier = modifier
        .fillMaxSize()
        .padding(sectionSpacing)
        .background(color = colorStyle.sectionBackground, shape = RectangleShape),
        verticalArrangement = Arrangement.spacedBy(sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            renderSectionInputs(section, validation.value)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(sectionSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ActionButton(
                buttonText = stringResource(R.string.smi_form_message_footer_back),
                buttonActionCallback = { moveSection(FormNavigationAction.Back) },
                containerColor = colorStyle.backBackground,
                contentColor = colorStyle.backContent,
            )
            LinearProgressIndicator(
                progress = { spacingSize },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = colorStyle.progressColor,
                trackColor = colorStyle.progressTrack,
                gapSize = 0.dp
            )
            renderFooter(submit, section, moveSection, onValidationChange = { validation.value = it })
        }
    }
}
