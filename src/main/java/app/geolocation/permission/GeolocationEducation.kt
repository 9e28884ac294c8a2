/*
 * Compose UI for a scrollable education screen. EducationScreen sets up a padded, centered,
 * vertically scrolling Column inside DefaultCopyProvider.dispatch and fills it with HeaderSection
 * and EducationPageContent. Those two, and BodyRow, emit their children straight into that Column
 * without a layout of their own, so every text, image and spacer stacks vertically and is centered
 * by it. The content is a header image with a title and description, four steps each made of text
 * above an image, and a large full-width button at the end.
 */
package app.geolocation.permission

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors
import app.capture.onSeen
import app.copy.compose.DefaultCopyProvider
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.TextButton

/**
 * Geolocation Education Screen of Getting Location Permission Flow
 */
@Composable
internal fun EducationScreen() {
    // rememberScrollState keeps the scroll position across recompositions and restores it from
    // saved state.
    val scrollState = rememberScrollState()
    DefaultCopyProvider.dispatch {
        // Padding comes before verticalScroll, so the 32dp inset stays outside the scrolling area
        // and the content scrolls within it.
        Column(
            modifier = Modifier
                .padding(32.dp)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderSection()
            EducationPageContent()
        }
    }
}

@Composable
internal fun HeaderSection() {
    // A null contentDescription marks this image, like those in BodyRow, as decorative, so
    // accessibility services skip it. Its size comes from dimension resources rather than from the
    // drawable.
    Image(
        painter = painterResource(id = R.drawable.checkout_online_and_instore),
        contentDescription = null,
        modifier = Modifier.size(
            width = dimensionResource(id = R.dimen.geolocation_education_page_header_img_width),
            height = dimensionResource(id = R.dimen.geolocation_education_page_header_img_height)
        )
    )
    Spacer(modifier = Modifier.height(32.dp))

    // The title and description share the gray90 color and center alignment and differ only in
    // typography style.
    Text(
        text = stringResource(id = R.string.geolocation_education_page_header_title),
        color = ThemeColors.LocalColors.current.gray90,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.title1SemiBold
    )
    Spacer(modifier = Modifier.height(16.dp))

    Text(
        text = stringResource(id = R.string.geolocation_education_page_header_desc),
        color = ThemeColors.LocalColors.current.gray90,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.footnoteRegular
    )
}

@Composable
internal fun EducationPageContent() {
    // The gaps between steps are fixed here at 60, 60, 40, 50 and 40 dp. Each BodyRow's own gap
    // between its text and image comes from its spacerHeight argument.
    Spacer(modifier = Modifier.height(60.dp))

    BodyRow(
        textId = R.string.geolocation_education_page_body_row1_text,
        imgWidthId = R.dimen.geolocation_education_page_step1_img_width,
        imgHeightId = R.dimen.geolocation_education_page_step1_img_height,
        imageRes = R.drawable.choose_us_at_checkout,
        spacerHeight = 16f
    )
    Spacer(modifier = Modifier.height(60.dp))
    BodyRow(
        textId = R.string.geolocation_education_page_body_row2_text,
        imgWidthId = R.dimen.geolocation_education_page_step2_img_width,
        imgHeightId = R.dimen.geolocation_education_page_step2_img_height,
        imageRes = R.drawable.select_payment_plan,
        spacerHeight = 24f
    )
    Spacer(modifier = Modifier.height(40.dp))
    BodyRow(
        textId = R.string.geolocation_education_page_body_row3_text,
        imgWidthId = R.dimen.geolocation_education_page_step2_img_width,
        imgHeightId = R.dimen.geolocation_education_page_step2_img_height,
        imageRes = R.drawable.add_card_to_wallet,
        spacerHeight = 34f
    )
    Spacer(modifier = Modifier.height(50.dp))
    BodyRow(
        textId = R.string.geolocation_education_page_body_row4_text,
        imgWidthId = R.dimen.geolocation_education_page_step4_img_width,
        imgHeightId = R.dimen.geolocation_education_page_step4_img_height,
        imageRes = R.drawable.any_other_card_at_checkout,
        spacerHeight = 30f
    )
    Spacer(modifier = Modifier.height(40.dp))

    // The small horizontal margin from LocalCustomDimensions is applied on both sides and again at
    // the bottom. Because fillMaxWidth comes after the padding, the button fills the width left
    // inside those margins.
    val buttonText = stringResource(id = R.string.geolocation_education_page_button_text)
    val modifier = Modifier
        .padding(horizontal = LocalCustomDimensions.current.screenHorizontalSmallMargin)
        .padding(bottom = LocalCustomDimensions.current.screenHorizontalSmallMargin)
        .fillMaxWidth()
    TextButton(
        text = buttonText,
        modifier = modifier.onSeen {},
        onClick = {},
        size = ButtonSize.LARGE
    )
}

/**
 * One step: a centered body text, a gap of spacerHeight dp, then an image sized from two dimension
 * resources. It adds no container, so it relies on the caller's Column for vertical stacking and
 * centering.
 */
@Composable
internal fun BodyRow(
    @StringRes textId: Int,
    @DimenRes imgWidthId: Int,
    @DimenRes imgHeightId: Int,
    @DrawableRes imageRes: Int,
    spacerHeight: Float,
) {
    Text(
        text = stringResource(id = textId),
        color = ThemeColors.LocalColors.current.gray90,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.bodyRegular
    )
    Spacer(modifier = Modifier.height(spacerHeight.dp))
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = Modifier.size(
            width = dimensionResource(id = imgWidthId),
            height = dimensionResource(id = imgHeightId)
        )
    )
}
