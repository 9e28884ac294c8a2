/*
 * Draws the bank linking block as one bordered, rounded row holding an optional bank logo and an
 * optional caption. BankLogo reads logo and updatedTime from the SyroRenPageState.TaaLinkingInfo
 * it extends. It turns the logo from a base64 string into a bitmap and passes the time copy to
 * CopyBlock, which sets the text in caption style.
 */
@file:JvmName("BankInfoKt")

package app.lambdas

import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import theme.LocalTypography
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import app.pelvofen.envelope2.StringResIds
import syroren.state.SyroRenPageState
import ui.copy.AffirmCopyText
import app.capture.DrawableUtils

/**
 * Bank logo UI component.
 */
@Composable
fun SyroRenPageState.TaaLinkingInfo.BankLogo() {
    val dimensions = LocalCustomDimensions.current
    // The border is drawn before the padding, so it wraps the padded content. Horizontal insets
    // reuse topPadding on both sides, and vertical insets use the extra-extra-small margin.
    Row(
        modifier = Modifier
            .border(
                BorderStroke(dimensions.borderWidth, LocalColors.current.borderNeutralSubtle),
                RoundedCornerShape(dimensions.cornerRadius)
            )
            .padding(
                start = dimensions.topPadding,
                top = dimensions.screenVerticalXXSmallMargin,
                end = dimensions.topPadding,
                bottom = dimensions.screenVerticalXXSmallMargin
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both children are optional. With neither logo nor updatedTime, the row shows only its
        // empty border and padding.
        logo?.let { logo ->
            Image(
                bitmap = DrawableUtils.decodeBase64Bitmap(logo).asImageBitmap(),
                contentDescription = stringResource(StringResIds.accessibility_bank_logo),
                modifier = Modifier.size(dimensions.iconNormal)
            )
        }
        updatedTime?.let { CopyBlock(copy = it) }
    }
}

/**
 * Copy shown next to the bank logo.
 */
@Composable
fun CopyBlock(copy: AffirmCopy) {
    // The start padding spaces the caption away from the logo. It is applied even when no logo is
    // shown.
    val dimensions = LocalCustomDimensions.current
    AffirmCopyText(
        copy = copy,
        modifier = Modifier.padding(start = dimensions.topPadding),
        style = LocalTypography.current.caption,
    )
}
