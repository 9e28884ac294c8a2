/*
 * Draws the content and, while loading is true, fades in a scrim above it with a centered spinner.
 * The scrim consumes touches, so the content underneath cannot be used while it is shown. It also
 * speaks a loading message through the hosting view. Because that announcement lives inside the
 * scrim, the completion message can only be chosen while the fade-out still keeps the scrim
 * composed.
 */
@file:JvmName("LoadingBoxKt")

package app.lazylist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.R
import theme.LocalColors

//Lets talkback know that text is being loaded in.
@OptIn(ExperimentalComposeUiApi::class)
@Composable
@JvmName("LoadingBox")
fun LoadingBox(
    loading: Boolean,
    modifier: Modifier = Modifier,
    color: Color = LocalColors.current.opacity60,
    content: @Composable BoxScope.() -> Unit
){
    // The content is placed first so that the scrim stacks above it within the Box.
    Box(modifier = modifier) {
        content()
        AnimatedVisibility(visible = loading, enter = fadeIn(), exit = fadeOut()) {

            // The request object is remembered, so the filter receives the same instance on every
            // recomposition.
            val requestDisallowInterceptTouchEvent = remember { RequestDisallowInterceptTouchEvent() }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInteropFilter(requestDisallowInterceptTouchEvent) {
                        // Asks parent views, such as a scrolling container, not to intercept the
                        // gesture, so touches stay with the scrim.
                        requestDisallowInterceptTouchEvent(true)
                        // Returning true consumes every motion event, which keeps input from
                        // reaching the content beneath.
                        true
                    }
                    .background(color, RectangleShape)
                    .testTag("loading_box")
            ) {
                val view = LocalView.current

                // Announces to accessibility services when loading begins and ends.
                val announcement = if (loading) {
                    stringResource(R.string.accessibility_loading_in_progress)
                } else {
                    stringResource(R.string.accessibility_loading_complete)
                }
                // The effect is keyed on loading, so it runs again and speaks the matching message
                // each time the flag changes while the scrim is composed.
                LaunchedEffect(loading) {
                    view.announceForAccessibility(announcement)
                }
                // The spinner is 60dp, with 8dp of padding inside a light gray circular backdrop.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(60.dp)
                        .align(Alignment.Center)
                        .background(Color.LightGray, CircleShape)
                        .padding(8.dp),
                    color = LocalColors.current.contentAccent
                )
            }
        }
    }
}
