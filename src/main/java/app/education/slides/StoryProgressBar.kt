package app.education.slides

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import semantics.isAutoAdvanceDisabled
import stories.R as StoriesR

/**
 * A progress bar that shows the progress of a story. The progress bar is composed of a series of
 * segments, each representing a step in the story. How far each segment is filled is determined by
 * the current step of the story. The progress bar is animated to progress through the story.
 *
 * @param count The number of segments in the progress bar.
 * @param color The track color of the segments.
 * @param unfilledColor The color that fills the segments as they progress.
 * @param modifier The modifier to apply to the segmented progress bar.
 * @param index The step the story starts from.
 * @param onStepChanged Callback that is invoked when the current step changes.
 * @param onComplete Callback that is invoked when the story is complete.
 */
@Composable
@JvmName("showStoryProgressBar")
internal fun showStoryProgressBar(
  modifier: Modifier = Modifier,
  count: Int,
  color: Color,
  unfilledColor: Color,
  index: Int,
  onStepChanged: (Int) -> Unit,
  onComplete: () -> Unit
) {
    // The auto-advance setting is read from this context only on first composition; recompositions
    // keep the stored value.
    val context = LocalContext.current
    // While set, a filled segment does not advance the story to the next step.
    val isPaused = remember { mutableStateOf(isAutoAdvanceDisabled(context)) }
    // Keyed on index, so a new starting step resets the current step to it and the fill to zero.
    val stepNumber = remember(index) { mutableIntStateOf(index) }
    val progressAnimation = remember(index) { Animatable(initialValue = 0f) }

    //Semantics modifier provides an addition accessibility specs for progress bar
    val semanticsText = stringResource(
      StoriesR.string.accessibility_story_progress_bar_state,
      index + 1,
      count
    )
    // The position is 1-based from the starting index: index 0 of 5 is announced as 1 of 5.
    val semantics: SemanticsPropertyReceiver.() -> Unit = remember(semanticsText) {
      { contentDescription = semanticsText }
    }
    // clearAndSetSemantics drops the segments' own semantics, so accessibility services read only
    // this one description.
    Row(
        modifier = modifier.clearAndSetSemantics(semantics),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
      for (stepCounter in 0 until count) {
        // Earlier segments are full and later ones empty; only the current one follows the
        // animation, so reading its value here recomposes every frame.
        val progress = when {
          stepCounter == stepNumber.intValue -> progressAnimation.value
          stepCounter > stepNumber.intValue -> 0f
          else -> 1f
        }

        // Also used as the corner radius.
        val progressBarPadding = 2.dp
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .weight(1f)
                .padding(progressBarPadding)
                .height(4.dp)
                .clip(RoundedCornerShape(progressBarPadding)),
            color = unfilledColor,
            trackColor = color
        )
      }
    }

    // Restarts when index changes, cancelling the previous run while the remembered state resets
    // with it.
    LaunchedEffect(index) {
      autoAdvance(
        index,
        count,
        progressAnimation,
        stepNumber,
        onStepChanged,
        onComplete,
        isPaused
      )
    }
}
