/*
 * Joins Lottie's composition loading and playback in one composable that loops a raw-resource
 * animation.
 */
package animations

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/** Plays the Lottie animation of the raw resource [animation] in a loop. */
@Composable
fun ResourceAnimation(@RawRes animation: Int, modifier: Modifier = Modifier) {
    // The delegated composition is null until the resource is parsed, and this function recomposes
    // once it is.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
    LottieAnimation(composition = composition, modifier = modifier, iterations = LottieConstants.IterateForever)
}
