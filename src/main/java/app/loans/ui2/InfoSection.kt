/*
 * Shows a centred message screen: a fixed illustration stacked above the given body text, with
 * spacing and text style taken from the theme's composition locals.
 */
@file:JvmName("InfoSection")

package app.loans.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.loans.ui3.R
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import theme.LocalSpacing
import theme.LocalTypography

@Composable
fun infoContent(
    body: String,
    modifier: Modifier,
) {
    // fillMaxSize together with Center arrangement places the image and text in the middle of
    // whatever space the caller's modifier leaves.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description is null, so accessibility services skip the image and read only
        // the body text.
        Image(painter = painterResource(R.drawable.illustration_one_easy_application), contentDescription = null)
        Text(
            text = body,
            modifier = Modifier.padding(top = LocalSpacing.current.controlSpacingSmall),
            style = LocalTypography.current.body.merge(TextStyle(textAlign = TextAlign.Center)),
        )
    }
}
