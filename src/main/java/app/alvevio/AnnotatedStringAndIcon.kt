package app.alvevio

import t1.b_2

/**
 * Pairs an icon value with a b_2 entry; ContentBlock lists hold one per paragraph or bullet.
 */
data class AnnotatedStringAndIcon(val icon: Int, val annotatedString: b_2)
