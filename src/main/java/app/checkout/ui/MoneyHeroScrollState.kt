/*
 * Drives the money hero's height and its derived dimensions as a ScrollableState. Every delta,
 * whether from nested scrolling or from animateTo, goes through moneyHeroScrollableState. There,
 * applyScrollDelta adds whole pixels to the height, and then updateDimens interpolates the other
 * dimensions between the two presets that bracket the new height. currentDimens is snapshot state,
 * so readers recompose on each change, while currentState and dragDirection are plain fields.
 * dimens needs entries for Collapsed, Default and Expanded, or the !! lookups throw.
 */
package app.checkout.ui

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import java.util.EnumMap
import kotlin.math.abs

class MoneyHeroScrollState(
    val density: Density,
    val dimens: EnumMap<MoneyHeroState, MoneyHeroDimens>,
) : ScrollableState {

    /**
     * Holds the sub-pixel part of deltas not yet applied. After applyScrollDelta it lies strictly
     * between -1 and 1, because toInt truncates toward zero.
     */
    private var fractionalOffset = 0.0f

    var currentState: MoneyHeroState = MoneyHeroState.Default

    /**
     * Starts as the Default preset. The private setter means only applyScrollDelta and
     * updateDimens change it.
     */
    var currentDimens: MoneyHeroDimens by mutableStateOf(dimens[MoneyHeroState.Default]!!)
        private set

    var dragDirection: ScrollDirection = ScrollDirection.None

    // Height difference in px between the default and the collapsed state.
    val offsetRange: Int = with(density) {
        // Each height is rounded separately. For example, 200dp and 120dp at density 2 give 400 -
        // 240 = 160.
        dimens[MoneyHeroState.Default]!!.height.roundToPx() - dimens[MoneyHeroState.Collapsed]!!.height.roundToPx()
    }

    /**
     * Consumes the whole delta, so nested scroll callers always see it as fully used. The height
     * changes first because updateDimens reads the new height.
     */
    val moneyHeroScrollableState: ScrollableState = ScrollableState { delta ->
        applyScrollDelta(delta)
        updateDimens()
        delta
    }

    override val isScrollInProgress: Boolean
        get() = moneyHeroScrollableState.isScrollInProgress

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        moneyHeroScrollableState.scroll(scrollPriority, block)
    }

    override fun dispatchRawDelta(delta: Float): Float {
        return moneyHeroScrollableState.dispatchRawDelta(delta)
    }

    fun interpolate(fraction: Float, start: Float, stop: Float): Float {
        // When dragging Down the endpoints swap. For example, fraction 0.25 between 10 and 20
        // gives 17.5 instead of 12.5.
        return if (dragDirection == ScrollDirection.Down) lerp(stop, start, fraction) else lerp(start, stop, fraction)
    }

    // The two neighbouring states whose heights enclose the current height.
    fun surroundingDimens(): Pair<MoneyHeroDimens, MoneyHeroDimens> = with(density) {
        // A height from Collapsed to Default, inclusive, pairs those two presets; otherwise a
        // height from Default to Expanded pairs those. Outside both ranges the current dimens pair
        // with themselves, which makes the fraction in updateDimens 0/0 = NaN and therefore 0.
        val height = currentDimens.height.roundToPx().toFloat()
        val collapsedPx = dimens[MoneyHeroState.Collapsed]!!.height.toPx()
        if (height <= dimens[MoneyHeroState.Default]!!.height.roundToPx() && collapsedPx <= height) {
            dimens[MoneyHeroState.Collapsed]!! to dimens[MoneyHeroState.Default]!!
        } else {
            val defaultPx = dimens[MoneyHeroState.Default]!!.height.toPx()
            if (height <= dimens[MoneyHeroState.Expanded]!!.height.roundToPx() && defaultPx <= height) {
                dimens[MoneyHeroState.Default]!! to dimens[MoneyHeroState.Expanded]!!
            } else {
                currentDimens to currentDimens
            }
        }
    }

    /**
     * Records the target state and sets the Down direction before scrolling. The animation starts
     * from the current rounded pixel height and runs through scroll with Default priority, so it
     * follows the usual ScrollableState mutation rules.
     */
    suspend fun animateTo(targetState: MoneyHeroState, animated: Boolean) {
        currentState = targetState
        dragDirection = ScrollDirection.Down
        val targetValue = with(density) { dimens[targetState]!!.height.toPx() }
        val offsetAnimatable = AnimationState(
            initialValue = with(density) { currentDimens.height.roundToPx() }.toFloat(),
        )
        scroll(MutatePriority.Default, AnimateScrollLambda(offsetAnimatable, animated, targetValue, this))
    }

    fun applyScrollDelta(delta: Float) {
        // For example, fractionalOffset 0.4 plus delta 2.9 gives 3.3: the height grows by 3 px and
        // 0.3 carries over. Likewise, -1.7 moves the height by -1 px and keeps -0.7.
        val offset = delta + fractionalOffset
        val wholeOffset = offset.toInt()
        // A total offset of exactly zero leaves both the height and the remainder unchanged.
        if (abs(offset) > 0.0f) {
            currentDimens = currentDimens.copy(
                height = with(density) { (currentDimens.height.roundToPx() + wholeOffset).toDp() },
            )
            fractionalOffset = offset - wholeOffset
        }
    }

    fun updateDimens() {
        val bounds = surroundingDimens()
        // The fraction is the distance from the first bound over the span between the bounds, in
        // dp, clamped to 0..1. For example, 160dp between 120dp and 200dp gives 0.5.
        val fraction = (
            abs((currentDimens.height - bounds.first.height).value) /
                abs((bounds.first.height - bounds.second.height).value)
            ).takeUnless { it.isNaN() }?.coerceIn(0.0f, 1.0f) ?: 0.0f
        val pair = surroundingDimens()
        val from: MoneyHeroDimens
        val to: MoneyHeroDimens
        // This swap and the one in interpolate cancel out. In either direction each value comes
        // out as lerp(first, second, fraction), which matches a fraction measured from the first
        // bound.
        if (dragDirection == ScrollDirection.Down) {
            from = pair.second
            to = pair.first
        } else {
            from = pair.first
            to = pair.second
        }
        // The height is kept as applyScrollDelta set it; only the other fields are recomputed.
        currentDimens = currentDimens.copy(
            topPadding = interpolate(fraction, from.topPadding, to.topPadding),
            bottomPadding = interpolate(fraction, from.bottomPadding, to.bottomPadding),
            titleTextSize = interpolate(fraction, from.titleTextSize.value, to.titleTextSize.value).sp,
            iconSize = interpolate(fraction, from.iconSize, to.iconSize),
            subtitleTextSize = interpolate(fraction, from.subtitleTextSize.value, to.subtitleTextSize.value).sp,
            titleSpacing = interpolate(fraction, from.titleSpacing, to.titleSpacing),
            subtitleSpacing = interpolate(fraction, from.subtitleSpacing, to.subtitleSpacing),
            buttonHeight = interpolate(fraction, from.buttonHeight, to.buttonHeight),
            cornerRadius = interpolate(fraction, from.cornerRadius, to.cornerRadius),
            buttonAlpha = interpolate(fraction, from.buttonAlpha, to.buttonAlpha),
            contentAlpha = interpolate(fraction, from.contentAlpha, to.contentAlpha),
        )
    }
}
