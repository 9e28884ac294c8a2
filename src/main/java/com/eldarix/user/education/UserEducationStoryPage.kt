/*
 * Shows a list of story slides as a full-screen Compose view: a horizontal pager of slides, a
 * segmented progress bar that advances on a timer, and a title bar with a close icon. One
 * remembered index, currentSlideIndex, is the shared position: the timer, taps and horizontal
 * drags each set it and then animate the pager to the same page. Every change to that index
 * recomposes the progress bar, which restarts its timer from the new slide. The slides come from
 * the navigation path resolved through the context. The presenter is attached while the view is in
 * a window, and it receives the close events.
 */
package com.eldarix.user.education

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.eldarix.user.education.path.UserEducationStoryPath

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import components.DLSIcon

import app.copy.render.CopyRenderer as AffirmCopyParser

import dls.R

import navigation3.NavigationHost
import flow.FlowNavigationProvider

import paths.FlowPath

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.squareup.leakcanary.RefWatcher

import app.ui.FlowHost as NavigationListener

import slides.StorySlide

import dialogs.DialogManager
import story.UserEducationEvent

import theme.AppTheme as AffirmTheme
import theme.LocalColors as LocalAffirmColors
import theme.TextStyleLocal as LocalAffirmTypography

/**
 * The constructor takes collaborators beyond Context and AttributeSet, so the view cannot be
 * inflated from XML with the standard constructors; the lint check for that is suppressed.
 */
@SuppressLint("ViewConstructor")
@OptIn(ExperimentalPagerApi::class)
internal class UserEducationStoryPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val affirmCopyParser: AffirmCopyParser,
    private val presenter: DialogManager,
    private val refWatcher: RefWatcher
) :
    AbstractComposeView(context, attrs), NavigationListener, DialogManager.Page {

    /**
     * Records the direction of the last horizontal swipe; the drag handler sets Left when a
     * leftward swipe moves forward and Right when it moves back, and Neutral is only the starting
     * value.
     */
    enum class SwipeDirection(private val value: Int) {
        Left(-1),
        Right(1),
        Neutral(0);
    }

    /**
     * Resolved on first use from Content with no synchronization; if the path for this context is
     * not a UserEducationStoryPath, the cast throws ClassCastException.
     */
    private val path by lazy(LazyThreadSafetyMode.NONE) {
        FlowNavigationProvider.pathOf(context) as UserEducationStoryPath
    }

    /**
     * Draws the current slide's title and a close icon, both tinted with the slide's colour;
     * tapping the icon sends Close with the index of the slide being shown.
     */
    @Composable
    fun drawTitleBar(
        currentSlideIndex: Int,
        title: String,
        slideColor: Int,
        handleEvent: (UserEducationEvent) -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.screen_horizontal_margin),
                    end = dimensionResource(R.dimen.screen_horizontal_margin),
                    top = dimensionResource(R.dimen.screen_vertical_small_margin)
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // slideColor is a packed ARGB Int, so Color(Int) is used rather than a float-component
            // colour.
            Text(
                text = title,
                color = Color(slideColor),
                style = LocalAffirmTypography.current.title1SemiBold
            )
            DLSIcon(
                iconTypographyStyle = R.attr.icon_close,
                style = R.attr.icon_content_neutral_theme,
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color(slideColor)),
                modifier = Modifier.clickable { handleEvent(UserEducationEvent.Close(currentSlideIndex)) }
            )
        }
    }

    /**
     * Draws one bar segment per slide and fills the current segment over slidesDuration
     * milliseconds.
     */
    @Composable
    fun drawProgressIndicator(
        modifier: Modifier = Modifier,
        slidesCount: Int,
        slidesDuration: Int,
        trackColor: Color,
        progressColor: Color,
        currentStepProp: Int,
        onStepChanged: (Int) -> Unit,
        onComplete: () -> Unit
    ) {
        // Both values are keyed on currentStepProp, so each new index from the caller discards the
        // local step and restarts the fill at 0; between such changes the local step can run ahead
        // of the caller.
        val currentStep = remember(currentStepProp) { mutableStateOf(currentStepProp) }
        val progressState = remember(currentStepProp) { Animatable(0f) }
        Row(
            modifier = modifier,
            content = {
                repeat(slidesCount) { index ->
                    val currentStepProgress = when (index) {
                        // With 3 slides and step 1, segment 0 draws full (1f), segment 1 draws the
                        // animated value and segment 2 draws empty (0f).
                        currentStep.value -> progressState.value
                        in (currentStep.value + 1)..slidesCount - 1 -> 0f
                        else -> 1f
                    }
                    LinearProgressIndicator(
                        progress = currentStepProgress,
                        modifier = Modifier
                            .weight(1f)
                            .padding(2.dp)
                            .height(4.dp)
                            .clip(RoundedCornerShape(2.dp)),
                        color = progressColor,
                        backgroundColor = trackColor
                    )
                }
            }
        )
        // Keyed on currentStepProp, so a new index cancels the running loop and starts a fresh one
        // from that step.
        LaunchedEffect(currentStepProp) {
            (currentStepProp until slidesCount).forEach {
                // The duration is scaled by the fraction still unfilled: from 0 it takes 4500 ms,
                // and from 0.4 it would take 2700 ms.
                progressState.animateTo(
                    1f,
                    animationSpec = tween(
                        ((1 - progressState.value) * slidesDuration).toInt(),
                        easing = LinearEasing
                    )
                )
                // snapTo runs before the step moves on, so the newly current segment starts empty
                // instead of briefly showing the previous segment's full value. onStepChanged then
                // changes the caller's index, which re-keys this effect, so in practice each run
                // completes only one step.
                if (currentStep.value + 1 <= slidesCount - 1) {
                    // To clear state
                    progressState.snapTo(0f)
                    currentStep.value = currentStep.value + 1
                    onStepChanged(currentStep.value)
                } else {
                    onComplete()
                }
            }
        }
    }

    /**
     * Wraps the slides in the app theme and passes the presenter's handleEvent as the event
     * callback.
     */
    @Composable
    override fun Content() {
        AffirmTheme {
            drawSlides(affirmCopyParser, slides = path.slides, handleEvent = presenter::handleEvent)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attached only after super has done the base View attach work.
        presenter.attach(this)
    }

    override fun onDetachedFromWindow() {
        // Registers this view with the watcher just before detaching it, because it is expected to
        // be collectable once it leaves the window.
        refWatcher.watch(this, "Page")
        presenter.detach()
        super.onDetachedFromWindow()
    }

    @Composable
    @Suppress("LongParameterList", "LongMethod")
    fun drawSlides(
        affirmCopyParser: AffirmCopyParser,
        slides: List<StorySlide>,
        handleEvent: (UserEducationEvent) -> Unit
    ) {
        val slidesCount = slides.count()
        // Milliseconds each slide stays on screen before the progress bar moves on.
        val slidesDuration = 4500
        // The single source of truth for the visible slide; the pager, the progress bar and the
        // title bar all read it.
        val currentSlideIndex = remember { mutableStateOf(0) }
        val pagerState = rememberPagerState()
        val scope = rememberCoroutineScope()
        val swipeDirection = remember { mutableStateOf(SwipeDirection.Neutral) }

        BoxWithConstraints(
            modifier = Modifier.fillMaxSize()
        ) {
            // The same tap and drag modifier is applied to every page, so gestures work on
            // whichever slide is shown.
            val gestureModifier = Modifier
                .fillMaxSize()
                .tapGestures(currentSlideIndex, constraints, slidesCount, scope, pagerState)
                .swipeGestures(
                    swipeDirection,
                    currentSlideIndex,
                    slidesCount,
                    scope,
                    pagerState
                )
            // This read depends on the index state, so a change of index recomposes the block. An
            // empty slides list throws IndexOutOfBoundsException here at index 0.
            val currentSlide = slides[currentSlideIndex.value]
            HorizontalPager(
                count = slidesCount,
                modifier = Modifier.fillMaxSize(),
                state = pagerState
            ) { slideIndex ->
                SlideContent(
                    slide = slides[slideIndex],
                    modifier = gestureModifier,
                    affirmCopyParser = affirmCopyParser,
                    handleEvent = handleEvent
                )
            }
            // BoxWithConstraints draws later children on top, so the progress bar and title bar
            // are laid over the pager.
            Column {
                // When the timer moves on, it updates the shared index and scrolls the pager;
                // onComplete is empty, so the last slide stays on screen once its segment fills.
                drawProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(R.dimen.screen_vertical_margin),
                            start = dimensionResource(story.R.dimen.progress_horizontal_margin),
                            end = dimensionResource(story.R.dimen.progress_horizontal_margin)
                        ),
                    slidesCount = slidesCount,
                    slidesDuration = slidesDuration,
                    trackColor = LocalAffirmColors.current.contentSecondary,
                    progressColor = Color(currentSlide.color),
                    currentStepProp = currentSlideIndex.value,
                    onStepChanged = { index: Int ->
                        currentSlideIndex.value = index
                        scope.launch { pagerState.animateScrollToPage(index) }
                    },
                    onComplete = {}
                )
                drawTitleBar(
                    currentSlideIndex.value,
                    currentSlide.title,
                    currentSlide.color,
                    handleEvent
                )
            }
        }
    }

    /**
     * The pointerInput key is a constant, so the handler is not restarted on recomposition; it
     * reads the index through the MutableState, so it always sees the current value.
     */
    private fun Modifier.tapGestures(
        currentSlideIndex: MutableState<Int>,
        constraints: Constraints,
        slidesCount: Int,
        scope: CoroutineScope,
        pagerState: PagerState
    ): Modifier = then(
        Modifier.pointerInput("tap") {
            // Moves back by one slide and does nothing on the first slide.
            fun decrease() {
                if (currentSlideIndex.value != 0) {
                    currentSlideIndex.value = (currentSlideIndex.value - 1)
                    // The new index is copied into a local before launch, so the coroutine scrolls
                    // to the value set here.
                    val previousSlideIndex: Int = currentSlideIndex.value
                    scope.launch { pagerState.animateScrollToPage(previousSlideIndex) }
                }
            }

            // Moves forward by one slide and does nothing on the last slide.
            fun increase() {
                val lastSlideIndex = slidesCount - 1
                if (currentSlideIndex.value != lastSlideIndex) {
                    currentSlideIndex.value = currentSlideIndex.value + 1
                    val nextSlideIndex: Int = currentSlideIndex.value
                    scope.launch { pagerState.animateScrollToPage(nextSlideIndex) }
                }
            }
            // A tap on the right half moves forward, a tap on the left half moves back.
            detectTapGestures { offset ->
                if (offset.x >= constraints.maxWidth / 2f) increase() else decrease()
            }
        }
    )

    private fun Modifier.swipeGestures(
        swipeDirection: MutableState<SwipeDirection>,
        currentSlideIndex: MutableState<Int>,
        slidesCount: Int,
        scope: CoroutineScope,
        pagerState: PagerState
    ): Modifier = then(
        Modifier.pointerInput("drag") {
            // Running totals of the drag distance on each axis for the gesture in progress;
            // onDragEnd resets them so the next gesture starts from zero.
            var verticalOffset = 0f
            var horizontalOffset = 0f
            // capture the Vertical and Horizontal distance between the beginning of a drag gesture
            // and its end to detect the direction of the swipe.
            detectDragGestures(
                onDragEnd = {
                    if (abs(horizontalOffset) > abs(verticalOffset)) {
                        // A negative x total means the finger moved left, which advances. For
                        // example, totals of (-120, 30) count as horizontal and move index 2 to 3,
                        // capped at slidesCount - 1. Drags that are mostly vertical change
                        // nothing.
                        val isLeftSwipe = horizontalOffset < 0
                        val slidePosition: Int
                        if (isLeftSwipe) {
                            slidePosition = (currentSlideIndex.value + 1).coerceAtMost(slidesCount - 1)
                            swipeDirection.value = SwipeDirection.Left
                        } else {
                            // This evaluates to max(0, index - 1), so a right swipe on the first
                            // slide stays at 0.
                            slidePosition = 0.coerceAtLeast(currentSlideIndex.value - 1)
                            swipeDirection.value = SwipeDirection.Right
                        }
                        currentSlideIndex.value = slidePosition
                        scope.launch { pagerState.animateScrollToPage(slidePosition) }
                    }

                    verticalOffset = 0f
                    horizontalOffset = 0f
                }
            ) { change, (x, y) ->
                change.consume()
                // Each change is consumed and its x and y deltas are added, so only the total
                // displacement at the end of the drag decides the direction.
                horizontalOffset += x
                verticalOffset += y
            }
        }
    )

    override fun setSlides(slides: List<FlowPath>) {
        throw NullPointerException()
    }
}
