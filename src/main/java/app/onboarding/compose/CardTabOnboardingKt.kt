/*
 * Builds the card tab's onboarding screen, shown before a card is linked. CardTabOnboardingScreen
 * shows a loading box while the view model reports loading, then hands off to
 * CardTabOnboardingPage. That page picks one of two layouts, each a scrolling body above a fixed
 * footer built by UnlinkedIntroContent. Every tap is turned into an OnboardingIntroEvent sent to
 * the shared OnboardingIntroViewModel, and the visible flags are read back from its state. The
 * protect-account sheet and, when installment info is present, an Android view from
 * CardTabVcnPageViewProvider are composed after the chosen layout.
 */
@file:JvmName("CardTabOnboardingKt")

package app.onboarding.compose

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import animation.rememberAnimationComposition
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import card.R
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel.OnboardingIntroEvent
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.ui.components.button.TextButton
import graphics.AnimatedGraphic
import app.resources8.buildLinkAnnotatedText
import app.lazylist.LoadingBox
import pill.Pill
import app.card.MileZaPillState
import app.capture.ContextUtils
import theme.AppTheme
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTextStyles
import theme.LocalTypography
import cardtab.CardTabVcnPageViewProvider
import design.R as DesignR

/**
 * Entry point of the screen. The page is composed only through LoadingBox, so while
 * viewModel.state.isViewLoading is true none of the onboarding content is built.
 */
@Composable
fun CardTabOnboardingScreen(
    viewModel: OnboardingIntroViewModel,
    cardTabVcnPageViewProvider: CardTabVcnPageViewProvider,
    parent: ViewGroup,
    isEligibleForOneTimeCard: Boolean,
    showValuePropSection: Boolean,
) {
    // All five arguments are forwarded unchanged to the page.
    LoadingBox(
        loading = viewModel.state.isViewLoading,
        content = {
            CardTabOnboardingPage(
                viewModel = viewModel,
                cardTabVcnPageViewProvider = cardTabVcnPageViewProvider,
                parent = parent,
                isEligibleForOneTimeCard = isEligibleForOneTimeCard,
                showValuePropSection = showValuePropSection,
            )
        },
    )
}

/**
 * Chooses between the purchasing power layout and the card layout, then adds the protect-account
 * sheet and the optional installment view on top of whichever layout was built.
 */
@Composable
fun CardTabOnboardingPage(
    viewModel: OnboardingIntroViewModel,
    cardTabVcnPageViewProvider: CardTabVcnPageViewProvider,
    parent: ViewGroup,
    isEligibleForOneTimeCard: Boolean,
    showValuePropSection: Boolean,
) {
    // The context is read once here and passed to the value prop lists, which use it to resolve
    // icon resources from theme attributes.
    val context = LocalContext.current
    // The outer layout is chosen by the showValuePropSection parameter, while the content inside
    // each branch is chosen by viewModel.state.showValuePropSection. The two flags are read
    // separately, so a caller can pass one value while the state holds the other.
    if (showValuePropSection) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(color = LocalColors.current.backgroundPrimary, shape = RectangleShape),
        ) {
            // weight(1f) gives this scrolling body all the height left after UnlinkedIntroContent
            // is measured. That keeps the footer buttons pinned to the bottom while the header and
            // value props scroll above them.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = LocalDimensions.current.horizontalPadding)
                    .padding(top = LocalDimensions.current.contentPadding)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Tapping the purchasing power pill asks the view model for the purchasing power
                // education page, and the pill text comes from mileZaPillState.
                MileZaHeader(
                    onClick = {
                        viewModel.sendEvent(OnboardingIntroEvent.ShowPurchasePowerEduPage)
                    },
                    state = viewModel.state.mileZaPillState,
                )
                // In this layout the purchasing power header is always shown, and the value props
                // under it appear only when showValuePropSection is true.
                if (viewModel.state.showValuePropSection) {
                    // Passes the same pill state that the header uses, so the first value prop
                    // line and the pill are driven by the same mileZa value.
                    FlexiblePlanValueProps(
                        context = context,
                        onDisclosureClicked = { viewModel.sendEvent(OnboardingIntroEvent.CardDisclosureClick) },
                        state = viewModel.state.mileZaPillState,
                    )
                }
                // Takes up any spare height inside the body, so short content stays at the top
                // rather than spreading out.
                Spacer(modifier = Modifier.weight(1f))
            }
            // Footer with the disclosure and action buttons. It sits outside the scrolling column,
            // so it is always visible.
            UnlinkedIntroContent(
                viewModel = viewModel,
                isEligibleForOneTimeCard = isEligibleForOneTimeCard,
            )
        }
    } else {
        // Card layout. It has the same body-over-footer structure as the first branch but takes
        // its colours and spacing from AppTheme.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(color = AppTheme.colors.backgroundPrimary, shape = RectangleShape),
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = AppTheme.dimensions.spacingLarge)
                    .padding(top = AppTheme.dimensions.spacingMedium)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // When the state flag is false, this branch shows the animated deck of cards with
                // an intro title and description. When it is true, it shows the static header and
                // the three value prop rows instead.
                if (!viewModel.state.showValuePropSection) {
                    // The animation composition is remembered across recompositions, and playback
                    // is driven by cardAnimationPlaying from the view model state.
                    val composition = rememberAnimationComposition(R.raw.deck_of_cards)
                    AnimatedGraphic(
                        composition,
                        Modifier.padding(
                            start = AppTheme.dimensions.pagePadding,
                            top = AppTheme.dimensions.spacingXLarge,
                            end = AppTheme.dimensions.pagePadding,
                        ),
                        viewModel.state.cardAnimationPlaying,
                    )
                    Text(
                        text = stringResource(R.string.card_tab_unlinked_intro_title),
                        modifier = Modifier.padding(
                            start = AppTheme.dimensions.contentPadding,
                            top = AppTheme.dimensions.spacingMedium,
                            end = AppTheme.dimensions.contentPadding,
                        ),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.title,
                    )
                    Text(
                        text = stringResource(R.string.card_tab_unlinked_intro_description),
                        modifier = Modifier.padding(
                            start = AppTheme.dimensions.contentPadding,
                            top = AppTheme.dimensions.spacingMedium,
                            end = AppTheme.dimensions.contentPadding,
                        ),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body,
                    )
                } else {
                    // OnboardingHeader is called with its default top padding, which is taken from
                    // LocalDimensions.
                    OnboardingHeader()
                    ValuePropsList(
                        context = context,
                        onDisclosureClicked = { viewModel.sendEvent(OnboardingIntroEvent.CardDisclosureClick) },
                        isEligibleForOneTimeCard = isEligibleForOneTimeCard,
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }
            UnlinkedIntroContent(
                viewModel = viewModel,
                isEligibleForOneTimeCard = isEligibleForOneTimeCard,
            )
        }
    }

    // The protect-account sheet is composed in both layouts: its primary action creates the
    // one-time card, its secondary one leaves the sheet.
    ProtectAaSheet(
        viewModel.state,
        { viewModel.sendEvent(OnboardingIntroEvent.ProtectAABottomSheetCreateOneTimeClick) },
        { viewModel.sendEvent(OnboardingIntroEvent.ProtectAABottomSheetExitClick) },
    )

    // The installment view is added only while the state holds a non-null installmentInfo. It is
    // composed after the sheet, so it is drawn above it.
    viewModel.state.installmentInfo?.let { installmentInfo ->
        InstallmentInfoView(
            installmentInfo = installmentInfo,
            cardTabVcnPageViewProvider = cardTabVcnPageViewProvider,
            parent = parent,
        )
    }
}

/**
 * Embeds a classic Android view for the installment info by delegating its creation to the
 * provider.
 */
@Composable
fun InstallmentInfoView(
    installmentInfo: InstallmentInfo,
    cardTabVcnPageViewProvider: CardTabVcnPageViewProvider,
    parent: ViewGroup,
) {
    // AndroidView calls the factory once, when the view first enters composition, and there is no
    // update block here. A later, different installmentInfo therefore does not rebuild the
    // embedded view.
    AndroidView(
        factory = { context ->
            cardTabVcnPageViewProvider.create(
                context,
                installmentInfo,
                parent,
            )
        },
    )
}

/**
 * Three icon-and-text rows with medium gaps between them and an extra-large gap after the last
 * row. The rows themselves do not depend on the eligibility flag or the click callback.
 */
@Composable
fun ValuePropsList(
    context: Context,
    onDisclosureClicked: () -> Unit,
    modifier: Modifier = Modifier,
    isEligibleForOneTimeCard: Boolean,
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = LocalDimensions.current.spacingMedium,
            ),
    ) {
        // The icon's drawable id is resolved from a design theme attribute through ContextUtils,
        // so the actual image follows the current theme.
        InfoRow(
            iconRes = ContextUtils.getThemeResourceId(DesignR.attr.icon_pie_chart, context),
            text = stringResource(R.string.card_tab_onboarding_page_body_interest_free_value_prop),
        )
        Spacer(modifier = Modifier.height(LocalDimensions.current.spacingMedium))
        InfoRow(
            iconRes = ContextUtils.getThemeResourceId(DesignR.attr.icon_credit_card, context),
            text = stringResource(
                R.string.card_tab_onboarding_page_body_free_physical_card_value_prop,
            ),
        )
        Spacer(modifier = Modifier.height(LocalDimensions.current.spacingMedium))
        InfoRow(
            iconRes = ContextUtils.getThemeResourceId(DesignR.attr.icon_heart, context),
            text = stringResource(
                R.string.card_tab_onboarding_page_body_no_credit_impact_value_prop,
            ),
        )
        // This trailing gap separates the list from the footer when the body is short.
        Spacer(modifier = Modifier.height(LocalDimensions.current.spacingXLarge))
    }
}

/**
 * Value prop rows for the purchasing power layout. All three rows use the same chevron icon, and
 * only the first row's text depends on state.
 */
@Composable
fun FlexiblePlanValueProps(
    context: Context,
    onDisclosureClicked: () -> Unit,
    modifier: Modifier = Modifier,
    state: MileZaPillState?,
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = LocalDimensions.current.spacingMedium,
            ),
    ) {
        // The flexible plans text is used only when a state exists and its mileZa is non-null. For
        // example, a null state, or a state whose mileZa is null, both fall back to the
        // no-purchasing-power text.
        InfoRow(
            iconRes = ContextUtils.getThemeResourceId(DesignR.attr.icon_double_chevron_right, context),
            text = if (state?.mileZa != null) {
                stringResource(
                    R.string.card_tab_onboarding_page_body_flexible_plans_value_prop,
                )
            } else {
                stringResource(
                    R.string.card_tab_onboarding_page_body_no_purchasing_power_value_prop,
                )
            },
        )
        Spacer(modifier = Modifier.height(LocalDimensions.current.spacingMedium))
        InfoRow(
            iconRes = ContextUtils.getThemeResourceId(DesignR.attr.icon_double_chevron_right, context),
            text = stringResource(
                R.string.card_tab_onboarding_page_body_free_physical_card_anywhere_visa_value_prop,
            ),
        )
        Spacer(modifier = Modifier.height(LocalDimensions.current.spacingMedium))
        InfoRow(
            iconRes = ContextUtils.getThemeResourceId(DesignR.attr.icon_double_chevron_right, context),
            text = stringResource(
                R.string.card_tab_onboarding_page_body_no_credit_impact_value_or_fees_prop,
            ),
        )
    }
}

/**
 * A single value prop line: a themed icon at the standard icon size, centred vertically against
 * its text, with medium spacing before the text.
 */
@Composable
fun InfoRow(
    iconRes: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(LocalDimensions.current.iconSize),
            tint = LocalColors.current.icon.primary,
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = LocalDimensions.current.spacingMedium),
            color = LocalColors.current.text.primary,
            style = LocalTextStyles.current.bodyMedium,
        )
    }
}

/**
 * Footer shared by both layouts: a divider, the disclosure, the primary button and, when allowed,
 * the one-time card option. Its own padding is applied once, and each child adds medium side
 * padding on top of it.
 */
@Composable
fun UnlinkedIntroContent(
    viewModel: OnboardingIntroViewModel,
    isEligibleForOneTimeCard: Boolean,
) {
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.dimensions.horizontalPadding),
    ) {
        // The bottom padding on the divider sets the gap above the disclosure text.
        Divider(
            modifier = Modifier.padding(bottom = AppTheme.dimensions.spacingMedium),
            color = AppTheme.colors.borderNeutralSubtle,
            thickness = AppTheme.dimensions.dividerThickness,
        )
        // The isEligibleForOneTimeCard parameter only selects the disclaimer wording. Whether the
        // one-time button appears is decided below from the view model state.
        DisclosureText(
            onDisclosureClicked = { viewModel.sendEvent(OnboardingIntroEvent.CardDisclosureClick) },
            isOneTimeUse = isEligibleForOneTimeCard,
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingMedium))
        // The primary call to action starts the card onboarding.
        TextButton(
            text = stringResource(R.string.card_tab_unlinked_intro_button),
            onClick = { viewModel.sendEvent(OnboardingIntroEvent.UnlinkedOnboardingClick) },
            modifier = Modifier
                .padding(start = AppTheme.dimensions.spacingMedium, end = AppTheme.dimensions.spacingMedium)
                .testTag("card_unlinked_intro_button")
                .fillMaxWidth(1f),
            emphasis = ButtonEmphasis.PRIMARY,
            size = ButtonSize.MEDIUM,
        )

        // The one-time card option is shown from viewModel.state.isEligibleForOneTimeCard, not
        // from this function's parameter, so the disclaimer and the button are driven by different
        // values.
        if (viewModel.state.isEligibleForOneTimeCard) {
            // The "or" separator line is hidden while the purchasing power layout is shown
            if (!viewModel.state.showValuePropSection) {
                Row(
                    modifier = Modifier.padding(
                        start = AppTheme.dimensions.spacingMedium,
                        top = AppTheme.dimensions.spacingMedium,
                        end = AppTheme.dimensions.spacingMedium,
                    ),
                ) {
                    Divider(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        color = AppTheme.colors.divider,
                        thickness = AppTheme.dimensions.dividerThickness,
                    )
                    Text(
                        text = stringResource(R.string.card_tab_unlinked_intro_label_or),
                        modifier = Modifier
                            .padding(horizontal = AppTheme.dimensions.spacingSmall)
                            .align(Alignment.CenterVertically),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.label,
                    )
                    Divider(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        color = AppTheme.colors.divider,
                        thickness = AppTheme.dimensions.dividerThickness,
                    )
                }
            }

            // The tertiary emphasis sets this option visually below the primary onboarding button,
            // and its click sends OneTimeUseCardClick.
            TextButton(
                text = stringResource(
                    R.string.card_tab_unlinked_intro_button_one_time_use_card,
                ),
                onClick = { viewModel.sendEvent(OnboardingIntroEvent.OneTimeUseCardClick) },
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimensions.spacingMedium,
                        top = AppTheme.dimensions.spacingMedium,
                        end = AppTheme.dimensions.spacingMedium,
                    )
                    .fillMaxWidth(1f),
                emphasis = ButtonEmphasis.TERTIARY,
                size = ButtonSize.MEDIUM,
            )
        }

        // Small bottom margin so the last button does not touch the screen edge.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingSmall))
    }
}

/**
 * Shows the disclaimer paragraph with a tappable link.
 */
@Composable
fun DisclosureText(onDisclosureClicked: () -> Unit, isOneTimeUse: Boolean) {
    // One-time-card users get the generic disclaimer, and everyone else gets the standard one.
    // Both are passed to the same link builder with the same placeholder and link text.
    val resId =
        if (isOneTimeUse) R.string.card_tab_onboarding_page_body_disclaimer_generic
        else R.string.card_tab_onboarding_page_body_disclaimer
    // The link annotation itself sends the click to onDisclosureClicked.
    val content = buildLinkAnnotatedText(
        fullText = stringResource(resId),
        clickablePlaceHolder = "terms_link",
        linkTextId = R.string.card_tab_onboarding_page_body_disclaimer_link,
        color = LocalColors.current.text.link,
        onLinkClicked = onDisclosureClicked,
    )
    // Starts from bodySmall but fixes the size at 14sp, the letter spacing at 0.25sp and the
    // alignment at left, so theme changes to bodySmall's size do not reach this text.
    Text(
        text = content,
        modifier = Modifier
            .padding(
                start = LocalDimensions.current.spacingMedium,
                end = LocalDimensions.current.spacingMedium,
            ),
        style = LocalTextStyles.current.bodySmall.copy(
            color = LocalColors.current.text.secondary,
            fontSize = 14.sp,
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Left,
        ),
    )
}


/**
 * Static header for the card layout. Because the default topPadding is read from LocalDimensions
 * at the call site, it follows the current dimension theme.
 */
@Composable
fun OnboardingHeader(
    topPadding: Dp = LocalDimensions.current.pagePadding,
) {
    Column(
        modifier = Modifier.padding(top = topPadding),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image has a fixed 180 by 400 dp box with top-centre alignment, so on narrower
        // screens its sides are clipped or scaled by the image's content scale rather than the box
        // shrinking.
        Image(
            painter = painterResource(R.drawable.card_onboarding_header_img),
            contentDescription = "Card Onboarding Landing Page Graphic",
            modifier = Modifier
                .height(180.dp)
                .width(400.dp),
            alignment = Alignment.TopCenter,
        )
        Text(
            text = stringResource(
                R.string.card_tab_onboarding_page_header_text,
            ),
            modifier = Modifier.padding(
                start = LocalDimensions.current.spacingMedium,
                top = LocalDimensions.current.spacingLarge,
                end = LocalDimensions.current.spacingMedium,
            ),
            textAlign = TextAlign.Left,
            style = LocalTypography.current.title,
        )

        Spacer(modifier = Modifier.height(LocalDimensions.current.sectionSpacing))
    }
}

/**
 * Header for the purchasing power layout: a fixed-size graphic, a centred semibold headline, and
 * an optional pill that opens the purchasing power page when tapped.
 */
@Composable
fun MileZaHeader(
    topPadding: Dp = LocalDimensions.current.pagePadding,
    onClick: (() -> Unit)?,
    state: MileZaPillState?,
) {
    Column(
        modifier = Modifier.padding(top = topPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.card_landing_page_header_pp_img),
            contentDescription = "Card Onboarding Landing Page Graphic",
            modifier = Modifier
                .height(180.dp)
                .width(400.dp),
            alignment = Alignment.TopCenter,
        )
        // Only an extra-small gap separates the graphic from the headline here, unlike the card
        // header's large top padding on its text.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingXSmall))
        Text(
            text = stringResource(
                R.string.card_tab_onboarding_page_header_pp_text,
            ),
            modifier = Modifier.padding(
                start = AppTheme.dimensions.pagePadding,
                end = AppTheme.dimensions.pagePadding,
            ),
            textAlign = TextAlign.Center,
            style = LocalTextStyles.current.headlineMedium.copy(
                fontWeight = FontWeight.SemiBold,
                lineHeight = 32.sp,
            ),
        )

        // The pill is drawn whenever a state exists, including when mileZa is null. Its
        // title is formatted from the string resource with mileZa as the format argument.
        state?.let {
            // The title is formatted through the Android Context rather than stringResource,
            // because it needs mileZa as a format argument.
            val mileZaTitle = LocalContext.current.getString(
                R.string.card_tab_onboarding_page_purchasing_power_pill_title,
                it.mileZa,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.sectionSpacing))
            // The leading and trailing icons come from the pill state, and onClick may be null.
            // With a transparent background, only the text and icons are drawn.
            Pill(
                height = AppTheme.dimensions.spacingXLarge,
                backgroundColor = Color.Unspecified,
                leadingIconRes = it.leftIconAttrRes,
                iconSpacing = AppTheme.dimensions.pillSpacing,
                trailingIconRes = it.rightIconAttrRes,
                iconTint = AppTheme.colors.icon.primary,
                text = AffirmCopy.AffirmPlainText(mileZaTitle),
                textStyle = LocalTextStyles.current.bodyMedium,
                textColor = AppTheme.colors.text.primary,
                onClick = onClick,
            )
        }

        // This closing gap appears even when there is no pill, so the spacing below the header
        // stays the same with or without purchasing power data.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.sectionSpacing))
    }
}
