/*
 * Captures a modifier and two Long values and emits PairRow with them, in order, when invoked in
 * composition.
 */
package app.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LongPairContentLambda(
    private val modifier: Modifier,
    private val startValue: Long,
    private val endValue: Long,
) {
    @Composable
    operator fun invoke() = PairRow(modifier, startValue, endValue)
}
