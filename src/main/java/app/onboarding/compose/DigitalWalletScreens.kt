/*
 * Draws the digital wallet page from the view model's state and picks a layout by the kind of copy
 * that has loaded. DigitalWalletContent reads the state once per composition and lays out the
 * close bar and card shared by all layouts. It then adds the branch for the copy variant. The
 * private helpers turn copy into styled text through the CopySpanFactory and send each button
 * press back to the view model as an event. The enabled flag is passed unchanged to every button.
 */
@file:JvmName("DigitalWalletScreens")

package app.onboarding.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.copy.render.CopySpanFactory
import designsystem.R as DesignR
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletCopy
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletEvent
import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor
import app.ui.button.ButtonEmphasis
import com.eldarix.ui.components.button.TextButton
import theme.AppTheme
import theme.LocalDimensions

/**
 * The digital wallet page after card onboarding: a close bar, the new card, the loaded copy and
 * its actions (add the card to a wallet; for the surprise copy, the copy's own calls to action).
 * Written from the page's calls; the copy variants share one layout.
 */
@Composable
fun DigitalWalletContent(
    viewModel: DigitalWalletViewModel,
    copyMapper: CopySpanFactory,
    enabled: Boolean,
) {
    val state = viewModel.state.value
    // Until copy has loaded nothing is drawn, not even the close bar, so the page stays blank
    // instead of showing a card with no text.
    val copy = state.digitalWalletCopy ?: return
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The close bar and card sit above every copy variant; only what follows the card differs.
        CloseTopBar { viewModel.sendEvent(DigitalWalletEvent.CloseButtonClicked) }
        DigitalCard(state)
        // Built once and shared by the copy lines and buttons, each of which adds its own top
        // padding; InfoRow takes no modifier, so the icon rows are laid out without this margin.
        val margin = Modifier.fillMaxWidth().padding(horizontal = LocalDimensions.current.screenHorizontalMargin)
        when (copy) {
            is DigitalWalletCopy.SurpriseUxCopy -> {
                // All four lines are required in this variant, unlike the others, where a missing
                // title is simply skipped.
                CopyLine(copy.title, copyMapper, margin)
                CopyLine(copy.firstInfoDescription, copyMapper, margin)
                CopyLine(copy.secondInfoDescription, copyMapper, margin)
                CopyLine(copy.thirdInfoDescription, copyMapper, margin)
                // A missing call to action leaves its button out; the primary one gets primary
                // emphasis and the secondary one tertiary, and this variant has no add-to-wallet
                // button.
                copy.primaryCta?.let { CtaButton(viewModel, it, ButtonEmphasis.PRIMARY, enabled, margin) }
                copy.secondaryCta?.let { CtaButton(viewModel, it, ButtonEmphasis.TERTIARY, enabled, margin) }
            }
            is DigitalWalletCopy.ProtectAACopy -> {
                copy.title?.let { CopyLine(it, copyMapper, margin) }
                copy.description?.let { CopyLine(it, copyMapper, margin) }
                // No button copy is passed, and AddToWalletButton returns before drawing when its
                // text is null.
                AddToWalletButton(viewModel, null, copyMapper, enabled, margin)
            }
            is DigitalWalletCopy.StandardCopy -> {
                copy.title?.let { CopyLine(it, copyMapper, margin) }
                // A row appears only when both its title and description are present; the first
                // row uses the credit card icon and the second the calendar one.
                InfoRow(copy.firstInfoTitle, copy.firstInfoDescription, DesignR.drawable.icon_credit_card, copyMapper)
                InfoRow(copy.secondInfoTitle, copy.secondInfoDescription, DesignR.drawable.icon_calendar_checkmark, copyMapper)
                AddToWalletButton(viewModel, copy.primaryButton, copyMapper, enabled, margin)
            }
            is DigitalWalletCopy.Beta1Copy -> {
                copy.header?.let { CopyLine(it, copyMapper, margin) }
                copy.title?.let { CopyLine(it, copyMapper, margin) }
                InfoRow(copy.firstInfoTitle, copy.firstInfoDescription, DesignR.drawable.icon_credit_card, copyMapper)
                InfoRow(copy.secondInfoTitle, copy.secondInfoDescription, DesignR.drawable.icon_calendar_checkmark, copyMapper)
                AddToWalletButton(viewModel, copy.primaryButton, copyMapper, enabled, margin)
            }
        }
        // A bottom space equal to the horizontal margin keeps the last item away from the end of
        // the scroll.
        Spacer(Modifier.height(LocalDimensions.current.screenHorizontalMargin))
    }
}

@Composable
private fun CopyLine(copy: AffirmCopy, copyMapper: CopySpanFactory, modifier: Modifier) {
    Text(
        text = copyMapper.buildStyled(copy),
        modifier = modifier.padding(top = LocalDimensions.current.screenHorizontalMargin),
        style = AppTheme.typography.body,
    )
}

@Composable
private fun InfoRow(title: AffirmCopy?, description: AffirmCopy?, icon: Int, copyMapper: CopySpanFactory) {
    // If either part is missing, the whole row is hidden rather than showing an icon with half its
    // copy.
    if (title != null && description != null) {
        IconWithCopy(icon, title, description, copyMapper)
    }
}

/** Shown while the card may still be added (showAddToWalletCta); without button copy it is not shown. */
@Composable
private fun AddToWalletButton(
    viewModel: DigitalWalletViewModel,
    text: AffirmCopy?,
    copyMapper: CopySpanFactory,
    enabled: Boolean,
    modifier: Modifier,
) {
    // Only the plain text of the styled copy becomes the label, so its styling is dropped; null
    // copy returns here before the state flag is read.
    val label = text?.let { copyMapper.buildStyled(it).text } ?: return
    if (viewModel.state.value.showAddToWalletCta == false) return
    TextButton(
        text = label,
        onClick = { viewModel.sendEvent(DigitalWalletEvent.AddToWalletButtonClicked) },
        modifier = modifier.padding(top = LocalDimensions.current.screenHorizontalMargin),
        enabled = enabled,
    )
}

@Composable
private fun CtaButton(
    viewModel: DigitalWalletViewModel,
    cta: PelvoFenSymeDor,
    emphasis: ButtonEmphasis,
    enabled: Boolean,
    modifier: Modifier,
) {
    // Keyed on the view model and the call to action, so the same click handler is kept across
    // recompositions until either of them changes.
    val onClick = remember(viewModel, cta) { SymeDorClickHandler(viewModel, cta) }
    // A call to action without a message is still drawn, with an empty label.
    TextButton(
        text = cta.message.orEmpty(),
        onClick = onClick,
        modifier = modifier.padding(top = LocalDimensions.current.screenHorizontalMargin),
        emphasis = emphasis,
        enabled = enabled,
    )
}
