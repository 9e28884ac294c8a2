/*
 * Supplies the nav bar title as a row-scoped composable: the all-transactions string, centered, in
 * the primary text color and a semibold font, with its size and line height read from dimension
 * resources.
 */
package app.activities.ui

import theme.LocalColors
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.activities.R
import app.resources.R as DesignR

internal val navBarContent: @Composable RowScope.() -> Unit = {
            val goodString = stringResource(R.string.all_transactions)
            val monyFramerty = FontFamily(Font(DesignR.font.calibre_semibold))
            val toSpcerIg = dimensionResource(DesignR.dimen.headlineTextSize).value.sp
            val linderHt = dimensionResource(DesignR.dimen.bodyLineHeight).value.sp
            val theSquaryColor = LocalColors.current.textColors.primary
            val frunStyle = TextStyle(
                color = theSquaryColor,
                fontSize = toSpcerIg,
                fontFamily = monyFramerty,
                lineHeight = linderHt,
              )
            Text(
              text = goodString,
              style = frunStyle,
              textAlign = TextAlign.Center,
            )
          }
