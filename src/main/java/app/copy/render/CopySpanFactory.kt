package app.copy.render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.LocalCopyConfig
import ui.copy.toAnnotatedString

/** Builds the styled text that a composable shows for a server copy. */
interface CopySpanFactory {
   @Composable
   fun buildStyled(copy: AffirmCopy): AnnotatedString

   /**
    * The default: the copy's bold, italic, struck-through and link styling, links in the copy
    * config's link colour; a tapped link opens through the config's URL opener.
    */
   companion object : CopySpanFactory {
      @Composable
      override fun buildStyled(copy: AffirmCopy): AnnotatedString {
         val config = LocalCopyConfig.current
         val context = LocalContext.current
         return remember(copy, config, context) {
            copy.toAnnotatedString(
               openLink = { url -> config.urlOpener.openUrl(context, url) },
               linkStyle = SpanStyle(color = config.linkColor, textDecoration = TextDecoration.Underline),
            )
         }
      }
   }
}
