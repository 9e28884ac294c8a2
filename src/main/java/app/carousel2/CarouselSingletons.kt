/*
 * Holds a composable lambda stored as a value, which draws a width-limited title text from a
 * string resource in the theme's primary text colour.
 */
package app.carousel2

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.drawable2.R
import theme.ChatTheme

object CarouselSingletons {
    /**
     * Because the lambda is held in an object, the same instance is used every time it is read.
     */
    val dorveNoTitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.smi_pre_chat_submission_card_title),
            modifier = Modifier.widthIn(max = 125.dp),
            color = ChatTheme.colors.text.primary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
