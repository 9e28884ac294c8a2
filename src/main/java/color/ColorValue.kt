package color

import androidx.compose.ui.graphics.Color

/** Text of a Compose colour held as its packed bits in a long, as the colour-token classes print it. */
object ColorValue {
  @JvmStatic
  fun describe(value: Long): String = Color(value.toULong()).toString()
}
