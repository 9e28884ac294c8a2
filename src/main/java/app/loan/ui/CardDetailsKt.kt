/*
 * Builds the Compose pieces of a digital payment card: a shadowed background, a show/hide toggle,
 * a masked or plain card number with a copy action, expiration and CVV columns, logos, and an
 * in-store notice. VirtualCard is the entry point, and a when on isHidden then showCardDetails
 * picks what it draws after the logo row. A copy tap goes from CardNumberRow's click handler to
 * the clipboard, then haptic feedback, then the caller's callbacks. CopiedNotice reports back
 * through onDone once each time it enters composition. All styling comes from theme composition
 * locals and dimension resources.
 */
@file:JvmName("CardDetailsKt")

package app.loan.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import brand.R as BrandR
import card.R as CardR
import app.compose.CopyCardNumberState
import app.compose.HideCardNumberState
import design.R as DesignR
import app.images.drawablePainter as themedPainterResource
import instore.R as InStoreR
import java.util.Locale
import kotlin.text.replaceRange
import payment.R as PaymentR
import pill.Pill
import pill.PillSize
import pill.PillStyle
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTextStyles
import theme.LocalTypography
import virtualcard.R as VirtualCardR

/**
 * Draws the card face as a transparent Surface with a shadow and a stretched background image.
 * Because size comes before the fill modifiers, the fixed card dimensions bound what the fills can
 * take.
 */
@Composable
fun CardBackground(
    modifier: Modifier,
    isCompact: Boolean,
    isWide: Boolean,
    cardContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // This value is used only as the shadow elevation: compact layouts get the large spacing, all
    // others the small one.
    val padding = if (isCompact) LocalSpacing.current.large else LocalSpacing.current.small
    Surface(
        modifier = modifier
            .shadow(
                padding,
                RoundedCornerShape(LocalSpacing.current.cardCornerRadius),
                ambientColor = LocalColors.current.cardShadow
            )
            .paint(
                painterResource(id = VirtualCardR.drawable.background_affirm_card),
                contentScale = ContentScale.FillBounds
            )
            .size(
                dimensionResource(CardR.dimen.digital_card_width),
                dimensionResource(CardR.dimen.digital_card_height)
            )
            .fillMaxHeight()
            .fillMaxWidth(),
        color = Color.Transparent
    ) {
        // Both lambdas share one Box, so content is placed after cardContent and draws over it.
        Box(modifier = Modifier.fillMaxSize()) {
            cardContent()
            content()
        }
    }
}

/**
 * The icon is icon_hidden only when showCardDetails and revealed are both true. The content
 * description switches on showCardDetails alone, so the two can differ when revealed is false.
 */
@Composable
fun ShowHideButton(showCardDetails: Boolean, revealed: Boolean, showHideCardClick: () -> Unit) {
    val show = showCardDetails && revealed
    Box(
        modifier = Modifier.padding(
            top = LocalSpacing.current.tiny,
            end = LocalSpacing.current.medium
        )
    ) {
        Row(
            modifier = Modifier.align(Alignment.TopEnd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tap target is this Box, which wraps the icon image; the circle is drawn behind
            // the icon.
            Box(
                modifier = Modifier
                    .clickable(onClick = showHideCardClick)
                    .background(LocalColors.current.iconBackground, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = themedPainterResource(
                        if (show) DesignR.drawable.icon_hidden else DesignR.drawable.icon_shown
                    ),
                    contentDescription = stringResource(
                        if (showCardDetails) CardR.string.hide_my_affirm_card_details
                        else CardR.string.show_my_affirm_card_details
                    ),
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(LocalColors.current.iconColors.muted)
                )
            }
        }
    }
}

/**
 * Shows a small accent pill with the copied text at the top center. LaunchedEffect keyed on Unit
 * runs once per entry into composition, not on recomposition, so onDone fires once each time the
 * notice appears, with the state captured at that first composition. Passing null for onDone skips
 * the call.
 */
@Composable
fun CopiedNotice(
    copyCardNumberState: CopyCardNumberState,
    onDone: ((CopyCardNumberState) -> Unit)? = {}
) {
    val shownCount = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        shownCount.intValue++
        onDone?.invoke(copyCardNumberState)
    }
    val text = stringResource(CardR.string.card_info_copied)
    Box(modifier = Modifier.padding(top = LocalSpacing.current.medium)) {
        Pill(text, PillStyle.ACCENT, PillSize.SMALL, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Stacks an optional label, the number with a copy icon, and an optional caption. The copy tap
 * always puts the full cardNumber on the clipboard, even when the displayed text is masked.
 */
@Composable
fun CardNumberRow(
    cardNumber: String,
    hideState: HideCardNumberState?,
    copyCardNumberState: CopyCardNumberState,
    textStyle: TextStyle,
    copyLabel: String?,
    onCopy: ((CopyCardNumberState) -> Unit)?,
    onCopied: () -> Unit,
    copiedLabel: String?) {
    val context = LocalContext.current
    var displayNumber = cardNumber
    // A null hideState and a state that is not hidden both show the number unchanged.
    if (hideState?.isHidden() == true) {
        // Covers the first three digit groups and their separators, leaving the last group visible
        displayNumber = cardNumber.replaceRange(
            0, 14,
            "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022"
        )
    }
    Column(modifier = Modifier.padding(top = dimensionResource(CardR.dimen.digital_card_number_padding))) {
        // Shown above the number whenever it is non-null; VirtualCard passes it only when showVisa
        // is true.
        copiedLabel?.let {
            Text(
                text = it,
                modifier = Modifier.padding(bottom = LocalSpacing.current.extraSmall),
                color = LocalColors.current.textColors.muted,
                style = LocalTypography.current.footnoteMedium
            )
        }
        Row(
            modifier = Modifier.padding(LocalSpacing.current.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The test tag lets UI tests find the number text.
            Text(text = displayNumber, modifier = Modifier.testTag("Card number label"), style = textStyle)
            // LocalView and LocalContext are read during composition because composition locals
            // cannot be read inside the click lambda.
            val view = LocalView.current
            Image(
                painter = themedPainterResource(DesignR.drawable.icon_copy),
                contentDescription = "Copy card number",
                modifier = Modifier
                    .padding(start = dimensionResource(CardR.dimen.digital_card_copy_image_padding_refresh))
                    .size(dimensionResource(CardR.dimen.digital_card_copy_image_size_refresh))
                    .clickable {
                        // The clipboard is fetched on each tap; the clip has an empty label and
                        // holds the unmasked cardNumber.
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("", cardNumber))
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        // onCopy receives the copy state before onCopied runs; a null onCopy is
                        // skipped, but onCopied is always called.
                        onCopy?.invoke(copyCardNumberState)
                        onCopied()
                    },
                colorFilter = ColorFilter.tint(LocalColors.current.iconColors.muted)
            )
        }
        // Caption under the number; VirtualCard supplies cardNumberLabel here only for partner
        // cards.
        copyLabel?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = LocalSpacing.current.extraSmall),
                color = LocalColors.current.textColors.muted,
                style = LocalTextStyles.current.caption
            )
        }
    }
}

/**
 * Draws the logo image at a theme size with medium end and bottom padding, aligned to the bottom
 * end of its Box.
 */
@Composable
fun VisaLogo() {
    Box {
        Image(
            painter = themedPainterResource(DesignR.drawable.illustration_visa_debit_flex_white),
            contentDescription = stringResource(VirtualCardR.string.accessibility_visa_logo),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = LocalSpacing.current.medium, bottom = LocalSpacing.current.medium)
                .size(LocalSpacing.current.logoSize)
        )
    }
}

/**
 * The white variant goes through themedPainterResource; the default loads the card module drawable
 * directly with painterResource.
 */
@Composable
fun BrandLogo(white: Boolean = false) {
    Image(painter = if (white) themedPainterResource(DesignR.drawable.affirm_logo_white) else painterResource(id = CardR.drawable.icon_affirm_white_refresh), contentDescription = stringResource(BrandR.string.accessibility_affirm_logo))
}

/**
 * Bottom-aligned row holding the brand logo, drawn white on partner cards.
 */
@Composable
fun CardLogoRow(showVisa: Boolean, isPartnerCard: Boolean) {
    Row(verticalAlignment = Alignment.Bottom) {
        BrandLogo(white = isPartnerCard)
    }
}

/**
 * Upper-cased with Locale.ROOT so the label does not depend on device locale rules such as the
 * Turkish dotted i. It stays on one line and is ellipsized if too long.
 */
@Composable
fun CvvLabel() {
    Text(
        text = stringResource(id = PaymentR.string.cvv).uppercase(Locale.ROOT),
        color = LocalColors.current.textColors.muted,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTextStyles.current.overline
    )
}

/**
 * Same single-line, ellipsized, locale-neutral upper-case styling as CvvLabel.
 */
@Composable
fun ExpirationLabel() {
    Text(
        text = stringResource(id = CardR.string.card_expiration_label).uppercase(Locale.ROOT),
        color = LocalColors.current.textColors.muted,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTextStyles.current.overline
    )
}

/**
 * Expiration column first, then the CVV column offset by a start margin. Both values reuse the
 * caller's textStyle with a smaller size, 1sp letter spacing and a line height taken from
 * resources.
 */
@Composable
fun CardInfoColumns(cvv: String, expiration: String, textStyle: TextStyle) {
    Row {
        Column {
            ExpirationLabel()
            Text(
                text = expiration,
                modifier = Modifier.padding(top = LocalSpacing.current.textGap),
                style = textStyle.copy(
                    fontSize = dimensionResource(DesignR.dimen.footnoteTextSize).value.sp,
                    letterSpacing = 1.sp,
                    lineHeight = dimensionResource(DesignR.dimen.title4LineHeight).value.sp
                )
            )
        }
        Column(modifier = Modifier.padding(start = dimensionResource(DesignR.dimen.screen_vertical_large_margin))) {
            CvvLabel()
            Text(
                text = cvv,
                modifier = Modifier.padding(top = LocalSpacing.current.textGap),
                style = textStyle.copy(
                    fontSize = dimensionResource(DesignR.dimen.footnoteTextSize).value.sp,
                    letterSpacing = 1.sp,
                    lineHeight = dimensionResource(DesignR.dimen.title4LineHeight).value.sp
                )
            )
        }
    }
}

/**
 * Pads the caller's content by the same small margin on all four sides and spaces children with
 * SpaceBetween. content runs in ColumnScope, so it can use weight or per-child alignment.
 */
@Composable
fun CardBody(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.padding(
            start = dimensionResource(DesignR.dimen.screen_vertical_small_margin),
            top = dimensionResource(DesignR.dimen.screen_vertical_small_margin),
            end = dimensionResource(DesignR.dimen.screen_vertical_small_margin),
            bottom = dimensionResource(DesignR.dimen.screen_vertical_small_margin)
        ),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        content()
    }
}

/**
 * Centered headline and body that fill the available area above the bottom inset. VirtualCard
 * shows this in place of card details when isHidden is true.
 */
@Composable
fun InStoreActiveCardInfo() {
    Column(
        modifier = Modifier
            .padding(bottom = LocalSpacing.current.bottomInset)
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(InStoreR.string.walmart_in_store_active_card_title),
            color = LocalColors.current.onBackground,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headline
        )
        Text(
            text = stringResource(InStoreR.string.walmart_in_store_active_card_body),
            color = LocalColors.current.onBackground,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body
        )
    }
}

/**
 * Emits the logo row, then the branch the when picks. isHidden takes priority over
 * showCardDetails, so a hidden card never shows its number even with details on; with both false,
 * only the logos appear. Children land in whatever layout scope the caller provides.
 */
@Composable
fun VirtualCard(
    cardNumber: String, cardNumberLabel: String?, cvv: String, expiration: String,
    showCardDetails: Boolean, showHideButton: Boolean, hideState: HideCardNumberState?,
    copyCardNumberState: CopyCardNumberState, isPartnerCard: Boolean, showVisa: Boolean,
    isHidden: Boolean, copiedLabel: String?, showCopyButton: Boolean,
    onCopied: ((CopyCardNumberState) -> Unit)? = {}, copyCardCallback: () -> Unit) {
    // Built on each composition and shared by the number and the detail columns; CardInfoColumns
    // overrides its size, letter spacing and line height.
    val textStyle = TextStyle(
        color = LocalColors.current.textColors.muted,
        fontSize = dimensionResource(DesignR.dimen.title4TextSize).value.sp,
        fontFamily = FontFamily(Font(DesignR.font.axiforma_regular)),
        letterSpacing = 3.sp
    )
    CardLogoRow(showVisa, isPartnerCard)
    when {
        isHidden -> InStoreActiveCardInfo()
        showCardDetails -> {
            // Partner cards without a show/hide button get a fresh HideCardNumberState(true), so
            // isPartnerCard=true with showHideButton=false is masked whatever hideState says. This
            // call passes its own onCopied as CardNumberRow's onCopy and copyCardCallback as its
            // onCopied.
            CardNumberRow(
                cardNumber,
                if (isPartnerCard && !showHideButton) HideCardNumberState(true) else hideState,
                copyCardNumberState, textStyle,
                if (isPartnerCard) cardNumberLabel else null,
                onCopied,
                copyCardCallback,
                if (showVisa) copiedLabel else null
            )
            // Wraps the expiration and CVV columns, centered vertically, below the number row.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CardInfoColumns(cvv, expiration, textStyle)
            }
        }
    }
}
