package app.alvevio

import androidx.compose.ui.text.AnnotatedString

/**
 * Pairs an icon value with an AnnotatedString entry; ContentBlock lists hold one per paragraph or bullet.
 */
data class AnnotatedStringAndIcon(val icon: Int, val annotatedString: AnnotatedString)
