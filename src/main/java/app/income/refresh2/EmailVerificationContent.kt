/*
 * Renders a screen telling the user that a verification link was sent to the given email address.
 * The back arrow and the Done button both call the same onBackClick callback, so the caller
 * decides what leaving this screen means. The file-level JvmName annotation sets the JVM class
 * name that holds this top-level function.
 */
@file:JvmName("EmailVerificationContent")

package app.income.refresh2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources4.DrawableResources
import theme.TextStyleLocal as localAppRefreshTypographies
import com.eldarix.ui.components.button.TextButton
import androidx.compose.ui.res.painterResource

@Composable
fun showEmailVerification(
    email: String,
    onBackClick: () -> Unit
) {
  // Fills the screen with 24dp padding on every side and puts 12dp between each child, all aligned
  // to the start edge.
  Column(
      modifier = Modifier.fillMaxSize().padding(24.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.Start
  ) {
    // The back arrow is a plain Image made tappable through clickable, and a tap goes straight to
    // onBackClick.
    Image(
        painter =
        painterResource(id = DrawableResources.icon_arrow_left),
        contentDescription = "Icon back",
        modifier =
        Modifier.clickable {
          onBackClick()
        }
    )

    // The mail icon is fixed at 48dp tall, with 8dp of padding above and below added to the
    // column's 12dp spacing.
    Image(
        painter =
        painterResource(id = DrawableResources.icon_mail),
        contentDescription = "Icon mail",
        modifier =
        Modifier
            .padding(vertical = 8.dp)
            .height(48.dp)
    )

    Text(
        text = "Check your inbox",
        style = localAppRefreshTypographies.current.headlineSemibold
    )
    // The email is concatenated into the text as given, and the double newline leaves a blank line
    // between the two sentences.
    Text(
        text =
        "We just emailed a verification link to " + email + "\n" +
            "\n" +
            "Make sure to check your spam or junk folder if you don't see our mail.",
        style = localAppRefreshTypographies.current.bodyRegular
    )

    // Done invokes onBackClick, so it behaves exactly like the back arrow.
    TextButton(
        "Done",
        onClick = {
          onBackClick()
        },
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
    )
  }
}
