/*
 * Compose layouts for a loading or error state. showLoadingContent draws a full-width centred
 * image and, when asked, a centred message below it. showRetryContent places that block between
 * weighted spacers and adds a full-width retry button only when a callback is given. The JvmName
 * annotation makes the generated Java class for these top-level functions StatusContent. Paddings
 * come from LocalCustomDimensions, so the theme must provide that composition local.
 */
@file:JvmName("StatusContent")

package app.rewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import affirm.theme.LocalCustomDimensions
import app.gardaro.StringRes
import com.eldarix.ui.components.button.TextButton

@Composable
fun showLoadingContent(modifier: Modifier = Modifier, showTextMessage: Boolean) {
    Column(
        modifier = modifier
    ) {
        Image(
            painter = painterResource(DrawableResources.dandelion),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
        )
        // When showTextMessage is false, only the image is drawn.
        if (showTextMessage) {
            Text(
                text = stringResource(StringRes.having_an_error),
                modifier = Modifier.padding(
                    start = LocalCustomDimensions.current.size12,
                    top = LocalCustomDimensions.current.size6,
                    end = LocalCustomDimensions.current.size12
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun showRetryContent(
    modifier: Modifier = Modifier,
    showTryAgainTextMessage: Boolean,
    retry: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
    ) {
        // The spacers split the Column's free height 2:3 between them. For example, 500dp of free
        // space puts 200dp above the image block and 300dp below it, so the block sits above the
        // vertical centre.
        Spacer(modifier = Modifier.weight(2f))
        // The caller's modifier is not forwarded, so the inner block takes only its own content
        // height.
        showLoadingContent(
            showTextMessage = showTryAgainTextMessage
        )
        Spacer(modifier = Modifier.weight(3f))
        // Without a callback, no button is drawn, but the bottom spacer still takes its share of
        // the free height.
        if (retry != null) {
            TextButton(
                text = stringResource(StringRes.try_again),
                onClick = retry,
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = LocalCustomDimensions.current.size2,
                    vertical = LocalCustomDimensions.current.size7
                )
            )
        }
    }
}
