package copy

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.AnnotatedString
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.toAnnotatedString

/** Turns a server copy into the styled text that a composable shows. */
fun interface CopyFormatter {
  fun format(copy: AffirmCopy): AnnotatedString
}

/**
 * The copy formatter of the current composition. By default it keeps the copy's bold, italic,
 * struck-through and link styling; a label shows links without acting on them.
 */
val LocalCopy: ProvidableCompositionLocal<CopyFormatter> = staticCompositionLocalOf {
  CopyFormatter { copy -> copy.toAnnotatedString(openLink = {}, linkStyle = null) }
}
