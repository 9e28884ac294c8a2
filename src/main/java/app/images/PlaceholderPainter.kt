package app.images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** Light grey that an image shows while it loads or when it fails to load. */
private val PlaceholderGrey = Color(0xFFE3E3E6)

/** The plain placeholder of remote images: one solid light-grey fill. */
@Composable
fun placeholderPainter(): Painter = remember { ColorPainter(PlaceholderGrey) }
