/*
 * Sets the state to true when the list position moves back toward its start and false when it
 * moves forward, keeping the last position in the shared arrays.
 */
package app.ui.callbacks

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class PairStateEmitter(
    private val prev: IntArray,
    private val last: IntArray,
    private val state: ProduceStateScope<Boolean>
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val firstVisible = value.first
        val lastVisible = value.second
        
        if (firstVisible != prev[0] || lastVisible != last[0]) {
            // From the initial (0, MAX_VALUE): pair (0, 0) gives true, then (0, 120) false, then
            // (0, 80) true.
            val isScrollingDown = firstVisible < prev[0] || 
                (firstVisible == prev[0] && lastVisible < last[0])
            state.value = isScrollingDown
            prev[0] = firstVisible
            last[0] = lastVisible
        }
    }
}
