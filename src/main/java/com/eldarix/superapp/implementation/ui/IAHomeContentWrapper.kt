/*
 * Lays out the home page as a vertically scrolling, test-tagged box with the feed inside
 * ContentContainer, and composes the header dialog only while showHeader is true.
 */
package com.eldarix.superapp.implementation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.eldarix.superapp.implementation.models.HomeFeed
import theme.ContentContainer

@Composable
@Suppress("LongParameterList")
internal fun IAHomeContentWrapper(
    scrollState: ScrollState,
    showHeader: Boolean,
    page: IAHomeV2Page,
    isDebugToolsEnabled: Boolean,
    homeFeed: HomeFeed
) {
    Box(
        modifier = Modifier
            .verticalScroll(scrollState)
            .testTag(tag = "home page")
    ) {
        ContentContainer {
            // The feed receives the same scroll state that the outer Box scrolls with.
            HomeFeedContent(page, isDebugToolsEnabled, scrollState, homeFeed)
        }
        AnimatedVisibility(visible = showHeader) {
            AnimatedHomeContent(page)
        }
    }
}
