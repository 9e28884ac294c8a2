/*
 * Builds the direct deposit "how to enroll" screen in Jetpack Compose. renderPageState is the
 * entry point: it shows a spinner while loading, then renderHowToEnroll, which lays out a
 * scrolling page with a back bar, a title and two bordered cards (the atomic setup card and the
 * account details card). No function here keeps state; each button and icon only sends a presenter
 * event through the one UiEventHandler passed down the tree. The copy icon is the exception: it
 * writes to the clipboard itself before reporting. The nullable companyId from the loaded state
 * travels down as fiPlatform and decides which of two primary buttons the setup card shows.
 */
@file:JvmName("DirectDepositComposablesKt")

package com.eldarix.savings.v2.implementation.directdeposit.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.button.ButtonTone as ButtonColor
import app.ui.button.ButtonSize
import app.ui.button.ButtonEmphasis as ButtonType
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.navigation.ui.widget.NavBarProperties
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter.Event as UiEvent
import com.eldarix.savings.v2.network.direct_deposit.GetHowToEnrollMobileResponse
import com.eldarix.savings.v2.network.direct_deposit.GetHowToEnrollMobileResponseAtomicSetup
import com.eldarix.savings.v2.network.direct_deposit.GetSetupAccountDetailsMobileResponse
import com.eldarix.savings.v2.network.direct_deposit.SymeDorCTA
import com.eldarix.ui.components.button.TextButton as AffirmButton
import ui.copy.AffirmCopyText
import app.enroll.state.HowToEnrollState as HowToEnrollPageState
import app.enroll.state.toAffirmCopy
import icons.iconPainter
import app.capture.optimizedUrl
import app.navbar.NavBar as AffirmNavBar
import theme.AppTheme as AffirmTheme
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import events.UiEventHandler
import androidx.compose.ui.unit.Dp
import theme.AppSpacing
import designsystem.R as DesignR
import savings.R as SavingsR
import strings.R as StringsR

/**
 * Shows the routing and account numbers as copyable rows and the account type as a plain row. Both
 * copyable rows send the same CopyClick event with their own title and value, so the presenter can
 * tell which field was copied from the event's contents alone.
 */
@Composable
internal fun renderAccountDetails(
    data: GetSetupAccountDetailsMobileResponse,
    uiEventHandler: UiEventHandler<UiEvent>
) {
    // spacedBy puts the xSmall gap between the three rows only, not above the first or below the
    // last; the sectionSpacing padding adds the outer space.
    Column(
        modifier = Modifier.padding(vertical = LocalDimensions.current.sectionSpacing),
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacing.xSmall)
    ) {
        renderCopyableDetailRow(
            title = data.routingNumberInfo.title,
            value = data.routingNumberInfo.value,
            onCopyClick = { title, value ->
                uiEventHandler.onEvent(UiEvent.CopyClick(title, value))
            }
        )

        renderCopyableDetailRow(
            title = data.accountNumberInfo.title,
            value = data.accountNumberInfo.value,
            onCopyClick = { title, value ->
                uiEventHandler.onEvent(UiEvent.CopyClick(title, value))
            }
        )

        // The account type row uses the same title/spacer/value layout as the copy rows but has no
        // icon and uses body style for the value, so it cannot be copied.
        Row(
            modifier = Modifier.padding(
                horizontal = LocalDimensions.current.spacing.medium,
                vertical = LocalDimensions.current.spacing.xSmall
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = data.accountTypeInfo.title,
                color = LocalColors.current.text.primary,
                style = LocalTypography.current.body
            )
            // Inside a Row the weighted spacer takes all the leftover width, which pushes the
            // value to the end edge however short the title is.
            Spacer(Modifier.weight(1f))
            Text(
                text = data.accountTypeInfo.value,
                color = LocalColors.current.text.primary,
                style = LocalTypography.current.body
            )
        }
    }
}

/**
 * Lays out one row: the title at the start, the value in a bold monospace font at the end, then a
 * copy icon. Tapping the icon plays a haptic tick, puts the value on the system clipboard with the
 * title as the clip label, and then calls onCopyClick with the same pair.
 */
@Composable
internal fun renderCopyableDetailRow(
    title: String,
    value: String,
    onCopyClick: (String, String) -> Unit
) {
    // Context and haptics are read here, during composition, because the click lambda runs later
    // outside composition, where CompositionLocal .current cannot be read.
    val context = LocalContext.current
    val hapticFeedback = LocalHapticFeedback.current
    Row(
        modifier = Modifier.padding(horizontal = LocalDimensions.current.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = LocalColors.current.text.primary,
            style = LocalTypography.current.body
        )
        Spacer(Modifier.weight(1f))
        val textColors = LocalColors.current.text
        // Font size and line height come from the same dimen, and its dp number is reused as an sp
        // number. For example, a 16dp resource gives 16sp text with a 16sp line, so the text still
        // follows the user's font scale and no extra leading is added.
        Text(
            text = value,
            style = TextStyle(
                color = textColors.primary,
                fontSize = dimensionResource(SavingsR.dimen.savings_account_details_routing_number_text_size).value.sp,
                fontFamily = FontFamily(Font(DesignR.font.alma_mono_bold)),
                lineHeight = dimensionResource(SavingsR.dimen.savings_account_details_routing_number_text_size).value.sp
            )
        )
        Spacer(Modifier.width(LocalDimensions.current.spacing.xxSmall))
        // The row title doubles as the icon's content description, so a screen reader reads the
        // field name, such as the routing number label, and not a generic "copy".
        Icon(
            painter = iconPainter(DesignR.drawable.icon_copy),
            contentDescription = title,
            modifier = Modifier.clickable {
                // Copy the value and let the caller report it
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                // The clip label is the row title and the clip text is the raw value. Any earlier
                // primary clip is replaced.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(title, value))
                // The caller is told only after the clipboard write has returned, so an event
                // handler that reacts to the copy runs after the value is already on the
                // clipboard.
                onCopyClick(title, value)
            },
            tint = LocalColors.current.icon.primary
        )
    }
}

/**
 * Draws the account details card: title, description, a divider, the detail rows and the generate
 * form button, in that order. clip comes before background, so the surface fill takes the rounded
 * corners. The border uses the same radius, so the outline and the fill line up.
 */
@Composable
internal fun renderSetupAccountContent(
    data: GetSetupAccountDetailsMobileResponse,
    uiEventHandler: UiEventHandler<UiEvent>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .border(
                AffirmTheme.dimensions.borderWidth,
                AffirmTheme.colors.borderDefault,
                RoundedCornerShape(AffirmTheme.dimensions.cornerRadius)
            )
            .clip(RoundedCornerShape(AffirmTheme.dimensions.cornerRadius))
            .background(AffirmTheme.colors.surface)
    ) {
        Text(
            text = data.title,
            modifier = Modifier.padding(
                start = AffirmTheme.dimensions.spacing.medium,
                top = AffirmTheme.dimensions.spacing.small,
                end = AffirmTheme.dimensions.spacing.medium
            ),
            color = AffirmTheme.colors.text.primary,
            style = AffirmTheme.typography.title
        )

        Text(
            text = data.description,
            modifier = Modifier.padding(
                start = AffirmTheme.dimensions.spacing.medium,
                top = AffirmTheme.dimensions.spacing.small,
                end = AffirmTheme.dimensions.spacing.medium
            ),
            color = AffirmTheme.colors.text.primary,
            style = AffirmTheme.typography.body
        )

        // The divider shares the text's start and end padding, so it lines up with the title and
        // description and stops short of the card's edges.
        Divider(
            modifier = Modifier.padding(
                start = AffirmTheme.dimensions.spacing.medium,
                top = AffirmTheme.dimensions.spacing.small,
                end = AffirmTheme.dimensions.spacing.medium
            ),
            color = AffirmTheme.colors.divider,
            thickness = AffirmTheme.dimensions.dividerThickness,
        )

        renderAccountDetails(
            data = data,
            uiEventHandler = uiEventHandler
        )

        // The generate form button is the last child, so its bottom padding sets the gap between
        // the button and the card's lower border.
        renderGenerateFormButton(
            cta = data.generateFormCta,
            uiEventHandler = uiEventHandler,
        )
    }
}

/**
 * Draws the atomic setup card. A header band holds the preferred-method label, followed by the
 * title, description, employer image, one primary button and a centered disclaimer. When
 * fiPlatform is non-null the card shows the continue button, which carries that value; when it is
 * null it shows the launch button, which sends the event without it.
 */
@Composable
internal fun renderAtomicSetup(
    data: GetHowToEnrollMobileResponseAtomicSetup,
    fiPlatform: String?,
    uiEventHandler: UiEventHandler<UiEvent>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .border(
                AffirmTheme.dimensions.borderWidth,
                AffirmTheme.colors.borderDefault,
                RoundedCornerShape(AffirmTheme.dimensions.cornerRadius)
            )
            .clip(RoundedCornerShape(AffirmTheme.dimensions.cornerRadius))
            .background(AffirmTheme.colors.surface)
    ) {
        // fillMaxWidth is applied after background here, yet the band still spans the full card
        // width, because the background is drawn at the final measured size.
        Box(
            modifier = Modifier
                .background(AffirmTheme.colors.backgroundSecondary)
                .fillMaxWidth()
        ) {
            Text(
                text = data.preferredMethodTitle,
                modifier = Modifier.padding(
                    start = AffirmTheme.dimensions.spacing.medium,
                    top = AffirmTheme.dimensions.spacing.small,
                    end = AffirmTheme.dimensions.spacing.medium,
                    bottom = AffirmTheme.dimensions.spacing.small
                ),
                color = AffirmTheme.colors.text.secondary,
                style = AffirmTheme.typography.body
            )
        }

        Text(
            text = data.title,
            modifier = Modifier.padding(
                start = AffirmTheme.dimensions.spacing.medium,
                top = AffirmTheme.dimensions.spacing.small,
                end = AffirmTheme.dimensions.spacing.medium
            ),
            color = AffirmTheme.colors.text.primary,
            style = AffirmTheme.typography.title
        )

        Text(
            text = data.description,
            modifier = Modifier.padding(
                start = AffirmTheme.dimensions.spacing.medium,
                top = AffirmTheme.dimensions.spacing.small,
                end = AffirmTheme.dimensions.spacing.medium
            ),
            color = AffirmTheme.colors.text.primary,
            style = AffirmTheme.typography.body
        )

        // A fresh request builder is made on each recomposition. optimizedUrl is applied to it and
        // its return value is not used, so only the changes it makes to this builder reach the
        // request that build() produces.
        val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
        imageRequestBuilder.optimizedUrl(data.employersImageUrl)
        AsyncImage(
            model = imageRequestBuilder.build(),
            contentDescription = data.title,
            modifier = Modifier.padding(
                start = AffirmTheme.dimensions.spacing.medium,
                top = AffirmTheme.dimensions.spacing.small,
                end = AffirmTheme.dimensions.spacing.medium,
                bottom = AffirmTheme.dimensions.spacing.small
            )
        )

        // Because fiPlatform is smart-cast to non-null inside this branch, exactly one of the two
        // buttons is composed on each pass.
        if (fiPlatform != null) {
            renderContinueSetupButton(
                cta = data.continueSetupCta,
                fiPlatform = fiPlatform,
                uiEventHandler = uiEventHandler
            )
        } else {
            renderLaunchAtomicButton(cta = data.launchAtomicCta, uiEventHandler = uiEventHandler)
        }

        // The disclaimer is converted to the copy-text model and centered both as a block, by
        // align, and line by line, by TextAlign.Center, so wrapped lines stay centered as well.
        AffirmCopyText(
            copy = data.disclaimer.toAffirmCopy(),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = AffirmTheme.dimensions.spacing.medium,
                    top = AffirmTheme.dimensions.spacing.small,
                    end = AffirmTheme.dimensions.spacing.medium,
                    bottom = AffirmTheme.dimensions.spacing.small
                ),
            style = AffirmTheme.typography.caption.copy(textAlign = TextAlign.Center),
            color = AffirmTheme.colors.text.tertiary
        )
    }
}

/**
 * Sends FindMyEmployerClick with the given fiPlatform. enabled maps cta.disabled as follows: null
 * to true, true to false and false to true, so a missing flag leaves the button active.
 */
@Composable
internal fun renderContinueSetupButton(
    cta: SymeDorCTA,
    fiPlatform: String?,
    uiEventHandler: UiEventHandler<UiEvent>,
) {
    AffirmButton(
        text = cta.message,
        onClick = { uiEventHandler.onEvent(UiEvent.FindMyEmployerClick(fiPlatform)) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalDimensions.current.spacing.medium),
        size = ButtonSize.MEDIUM,
        emphasis = ButtonType.PRIMARY,
        tone = ButtonColor.ACCENT,
        enabled = cta.disabled?.not() ?: true
    )
}

/**
 * Public entry for the page. Loading fills the available space with a centered spinner. Loaded
 * renders the page from its data and passes the state's companyId along as fiPlatform, which picks
 * the button in the setup card.
 */
@Composable
fun renderPageState(
    pageState: HowToEnrollPageState,
    uiEventHandler: UiEventHandler<UiEvent>
) {
    Column {
        when (pageState) {
            HowToEnrollPageState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }

            is HowToEnrollPageState.Loaded -> {
                renderHowToEnroll(
                    data = pageState.data,
                    fiPlatform = pageState.companyId,
                    uiEventHandler = uiEventHandler
                )
            }
        }
    }
}

/**
 * Sends FindMyEmployerClick with no argument, leaving the event's own default in place of a
 * platform. Its padding matches the continue button's, so swapping between the two buttons does
 * not shift the layout.
 */
@Composable
internal fun renderLaunchAtomicButton(
    cta: SymeDorCTA,
    uiEventHandler: UiEventHandler<UiEvent>,
) {
    AffirmButton(
        text = cta.message,
        onClick = { uiEventHandler.onEvent(UiEvent.FindMyEmployerClick()) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LocalDimensions.current.spacing.medium,
                end = LocalDimensions.current.spacing.medium
            ),
        size = ButtonSize.MEDIUM,
        emphasis = ButtonType.PRIMARY,
        tone = ButtonColor.ACCENT,
        enabled = cta.disabled?.not() ?: true
    )
}

/**
 * Sends the GenerateFormClick event. It uses secondary emphasis, unlike the two primary setup
 * buttons, and adds buttonBottomPadding below so it clears the card's bottom border.
 */
@Composable
internal fun renderGenerateFormButton(
    cta: SymeDorCTA,
    uiEventHandler: UiEventHandler<UiEvent>,
) {
    AffirmButton(
        text = cta.message,
        onClick = { uiEventHandler.onEvent(UiEvent.GenerateFormClick) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LocalDimensions.current.spacing.medium,
                end = LocalDimensions.current.spacing.medium,
                bottom = LocalDimensions.current.buttonBottomPadding
            ),
        size = ButtonSize.MEDIUM,
        emphasis = ButtonType.SECONDARY,
        tone = ButtonColor.ACCENT,
        enabled = cta.disabled?.not() ?: true
    )
}

/**
 * The outer column paints the page background over the whole screen. The inner column scrolls, and
 * weight(1f, fill = false) limits it to the height left over while letting it shrink to its
 * content when that is shorter.
 */
@Composable
internal fun renderHowToEnroll(
    data: GetHowToEnrollMobileResponse,
    fiPlatform: String?,
    uiEventHandler: UiEventHandler<UiEvent>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AffirmTheme.colors.backgroundPrimary)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = AffirmTheme.dimensions.spacing.large)
                .fillMaxSize()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
        ) {
            // The back arrow sends BackClick. Its accessibility label comes from the shared close
            // string, and the bar uses the page background color so it blends into the page.
            AffirmNavBar(
                NavBarProperties.NavBarIcon(
                    iconPainter(DesignR.drawable.icon_arrow_left),
                    stringResource(StringsR.string.close),
                    { uiEventHandler.onEvent(UiEvent.BackClick) }
                ),
                color = AffirmTheme.colors.backgroundPrimary,
            )

            Text(
                text = data.title,
                modifier = Modifier.padding(
                    start = AffirmTheme.dimensions.spacing.xLarge,
                    top = AffirmTheme.dimensions.spacing.xLarge
                ),
                color = AffirmTheme.colors.text.primary,
                style = AffirmTheme.typography.headline
            )

            // The setup card is placed before the account details card. Each sits in its own
            // padded Box, so section spacing separates them; the second Box adds vertical padding
            // above and below its card.
            Box(
                modifier = Modifier.padding(
                    start = AffirmTheme.dimensions.sectionSpacing,
                    top = AffirmTheme.dimensions.sectionSpacing,
                    end = AffirmTheme.dimensions.sectionSpacing
                )
            ) {
                renderAtomicSetup(
                    data = data.atomicSetup,
                    fiPlatform = fiPlatform,
                    uiEventHandler = uiEventHandler
                )
            }

            Box(
                modifier = Modifier.padding(
                    horizontal = AffirmTheme.dimensions.sectionSpacing,
                    vertical = AffirmTheme.dimensions.sectionSpacing
                )
            ) {
                renderSetupAccountContent(
                    data = data.accountDetails,
                    uiEventHandler = uiEventHandler
                )
            }
        }
    }
}

// The spacing steps this page's cards are laid out with, on the design system's surface and
// section spacing.
private val AppSpacing.xxSmall: Dp get() = spacingOnSurfaceHorizontalXSmall
/**
 * xSmall and small map to the vertical surface tokens, and the other steps map to horizontal ones.
 * In this file xSmall and small are used for vertical gaps and for top and bottom padding, while
 * medium and wider are used mostly for side padding.
 */
private val AppSpacing.xSmall: Dp get() = spacingOnSurfaceVerticalXSmall
private val AppSpacing.small: Dp get() = spacingOnSurfaceVerticalSmall
private val AppSpacing.medium: Dp get() = spacingOnSurfaceHorizontalMedium
private val AppSpacing.large: Dp get() = spacingOnSurfaceHorizontalLarge
private val AppSpacing.xLarge: Dp get() = spacingOnSurfaceHorizontalXLarge
