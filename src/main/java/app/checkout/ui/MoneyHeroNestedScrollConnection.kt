/*
 * Links a scrolling content area to the money hero through nested scrolling. Before the content
 * scrolls with a negative y, the hero shrinks first. After the content has scrolled, leftover
 * positive y grows the hero. Each method either passes y to moneyHeroScrollableState and reports
 * all of it as consumed, or reports zero and leaves the delta to the content.
 */
package app.checkout.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

// スクロールコンテンツとMoneyHeroの連携用
class MoneyHeroNestedScrollConnection(
    val moneyHeroScrollState: MoneyHeroScrollState,
    val contentScrollState: ScrollState,
) :
    NestedScrollConnection {
    // コンテンツのスクロール量からMoneyHeroの表示処理を行う。
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // スクロールの量.
        val y: Float = available.y
        // Only positive leftover y reaches the hero, and only when the content has some scroll
        // range (maxValue > 0).
        return Offset(
            0f,
            if (y > 0f && contentScrollState.maxValue > 0) {
                moneyHeroScrollState.moneyHeroScrollableState.dispatchRawDelta(y)
            } else {
                0f
            }
        )
    }

    // スクロールコンテンツのスクロール量から表示処理を行う。
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val y: Float = available.y
        val maxValue = contentScrollState.maxValue
        // The hero is left alone when maxValue is Int.MAX_VALUE or no larger than offsetRange,
        // unless the hero is Expanded. For example, maxValue 100 with offsetRange 160 in the
        // Default state gives false.
        val shouldCollapseMoneyHero =
            !((maxValue == Int.MAX_VALUE || contentScrollState.maxValue <= moneyHeroScrollState.offsetRange) &&
                moneyHeroScrollState.currentState != MoneyHeroState.Expanded)
        return Offset(
            0f,
            if (y < 0f && shouldCollapseMoneyHero) {
                moneyHeroScrollState.moneyHeroScrollableState.dispatchRawDelta(y)
            } else {
                0f
            }
        )
    }
}
