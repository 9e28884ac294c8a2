package icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The painter of the icon drawable [id] (a vector or bitmap drawable resource). */
@Composable
fun iconPainter(@DrawableRes id: Int): Painter = painterResource(id)
