package app.affirm.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import app.resources.savings.StringIds
import theme.AppTheme

/**
 * Row with a logo, a title over a subtitle, and an optional trailing action at the far edge. icon
 * holds Base64 image data; malformed Base64 leaves the logo out like bytes that are not an image,
 * and the decode runs on every composition of this row.
 */
@Composable
fun AccountRow(
    accountTitle: String,
    subTitle: String,
    actionLabel: String?,
    icon: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The icon arrives as a Base64-encoded image
    // decodeByteArray returns null when the bytes are not a supported image; the logo is then
    // left out.
    val bitmap: Bitmap? = runCatching {
        val binaryData = Base64.decode(icon, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(binaryData, 0, binaryData.size)
    }.getOrNull()
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (bitmap != null) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = stringResource(StringIds.savings_bank_logo),
                    modifier = Modifier.size(AppTheme.dimensions.iconNormal)
                )
            }
            Column(
                modifier = Modifier
                    .padding(start = AppTheme.dimensions.screenHorizontalMargin),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacingSmall)
            ) {
                Text(
                    text = accountTitle,
                    color = AppTheme.colors.contentPrimary,
                    style = AppTheme.typography.bodyRegular
                )
                Text(
                    text = subTitle,
                    color = AppTheme.colors.contentSecondary,
                    style = AppTheme.typography.bodySecondary
                )
            }
        }
        // When actionLabel is null, no clickable element is drawn and onClick can never fire.
        if (actionLabel != null) {
            // indication = null means taps show no ripple. The interaction source is remembered so
            // it survives recomposition.
            Text(
                text = actionLabel,
                modifier = Modifier
                    .padding(start = AppTheme.dimensions.screenHorizontalMargin)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClick.invoke() },
                color = AppTheme.colors.gray70,
                style = AppTheme.typography.bodyLink
            )
        }
    }

}
