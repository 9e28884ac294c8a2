package app.colors

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor

/** Parses "RRGGBB" or "AARRGGBB" hex strings to colors. */
object HexColors {
  /**
   * Prepends '#' so callers pass bare hex; parseColor throws on unparseable input.
   */
  @JvmStatic
  fun parseHexColor(color: String): ComposeColor = ComposeColor(Color.parseColor("#$color"))
}
