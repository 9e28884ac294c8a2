/*
 * Shows a modal bottom sheet offering to protect the account: a title, a description and two
 * full-width buttons, all from string resources. ProtectAaSheet decides from the intro state
 * whether the sheet is shown and hands the two callbacks down through SheetContent to the buttons.
 * The sheet keeps no state of its own, so closing it relies on the caller clearing the flag.
 */
package app.onboarding.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.button.ButtonEmphasis
import card.R
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel.OnboardingIntroState
import com.eldarix.ui.components.button.TextButton
import theme.AppTheme

/**
 * The protect-account sheet of the card tab onboarding, shown while the state's
 * protectAADialogVisible is set; dismissing it counts as the secondary action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProtectAaSheet(state: OnboardingIntroState, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    // With the flag false the sheet is not composed at all, so no sheet state survives from one
    // showing to the next.
    if (state.protectAADialogVisible) {
        // Skipping the partial state opens the sheet fully expanded; a swipe down or a tap outside
        // calls onSecondary, the same as the second button.
        ModalBottomSheet(
            onDismissRequest = onSecondary,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            SheetContent(onPrimary, onSecondary)
        }
    }
}

@Composable
fun SheetContent(onPrimary: () -> Unit, onSecondary: () -> Unit) {
    Column(modifier = Modifier.padding(AppTheme.dimensions.pagePadding)) {
        TitleText()
        DescriptionText()
        PrimaryButton(onPrimary)
        SecondaryButton(onSecondary)
    }
}

@Composable
fun TitleText() {
    Text(text = stringResource(R.string.protect_aa_bottom_sheet_title), style = AppTheme.typography.title)
}

@Composable
fun DescriptionText() {
    Text(
        text = stringResource(R.string.protect_aa_bottom_sheet_description),
        modifier = Modifier.padding(top = AppTheme.dimensions.spacingMedium),
        style = AppTheme.typography.body,
    )
}

@Composable
fun PrimaryButton(action: () -> Unit) {
    // The primary button gets more space above it than the description does, which sets the
    // actions apart from the text.
    TextButton(
        text = stringResource(R.string.protect_aa_bottom_sheet_button_1),
        onClick = action,
        modifier = Modifier.padding(top = AppTheme.dimensions.spacingLarge).fillMaxWidth(),
        emphasis = ButtonEmphasis.PRIMARY,
    )
}

@Composable
fun SecondaryButton(action: () -> Unit) {
    // Tertiary emphasis marks this as the lesser of the two choices.
    TextButton(
        text = stringResource(R.string.protect_aa_bottom_sheet_button_2),
        onClick = action,
        modifier = Modifier.padding(top = AppTheme.dimensions.spacingMedium).fillMaxWidth(),
        emphasis = ButtonEmphasis.TERTIARY,
    )
}
