/*
 * Draws the BankInfo part of the limits page state as one pill-shaped, outlined row. The fields
 * logo, amount and lastUpdated are shown left to right in that order, each only when it is
 * non-null. A missing field leaves no placeholder, but each remaining text keeps its own start
 * padding.
 */
package pelvofen.limits.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.limits3.LimitsPageState2 as LimitsPageState
import app.capture.DrawableUtils.decodeBase64Bitmap as decodeBitmap
import resources.R
import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions

@Composable
/**
 * This function renders the bank info row: logo, name and last line of text.
 */
fun LimitsPageState.BankInfo.BankInfoContent(){
    // The outline is size025 wide in the muted neutral border colour. This stroke and the shape
    // below are built again on each recomposition because neither is remembered.
    val borderStroke = BorderStroke(getDimensions().size025,getColors().borderNeutralMuted)
    val shape = RoundedCornerShape(getDimensions().borderRadiusPill)
    // Modifier order matters here. The border is applied before the padding, so the outline
    // follows the row's outer edge and the padding insets the content inside it. Start and end use
    // the screen horizontal margin, and top and bottom both reuse topPadding.
    Row(
        modifier=Modifier
            .border(borderStroke, shape)
            .padding(start=getDimensions().screenHorizontalMargin,
                top=getDimensions().topPadding,
                end=getDimensions().screenHorizontalMargin,
                bottom=getDimensions().topPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
                logo?.let {
                    // logo holds Base64 text that is decoded into a bitmap. The decode runs again
                    // on every recomposition because its result is not remembered.
                    val bitmap = decodeBitmap(it)
                    // The logo's height is fixed to iconSize, and it carries the bank-logo
                    // accessibility description.
                    Image(
                        bitmap.asImageBitmap(),
                        stringResource(R.string.accessibility_bank_logo),
                        Modifier.height(getDimensions().iconSize)
                    )
                }
                amount?.let {
                    // The amount stays on one line and is cut off with an ellipsis when the row is
                    // too narrow. Its start gap uses topPadding, not the horizontal margin.
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = getDimensions().topPadding),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = getDeprecatedTypography().bodyRegular
                    )
                }
                lastUpdated?.let {
                    // lastUpdated uses the subhead style and the wider screen horizontal margin as
                    // its start gap. Like the amount, it is truncated to a single line.
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = getDimensions().screenHorizontalMargin),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = getDeprecatedTypography().subheadRegular

                    )
                }
                }
}
