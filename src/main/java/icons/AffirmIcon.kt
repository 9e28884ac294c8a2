package icons

import androidx.compose.ui.graphics.painter.Painter

/** An icon a row draws beside its text. */
sealed interface AffirmIcon {
  /** An icon drawn by [painter], such as a drawable resource's painter. */
  data class PainterIcon(val painter: Painter) : AffirmIcon
}
