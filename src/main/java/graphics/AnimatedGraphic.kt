package graphics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

/** Plays [composition] while [isPlaying] is true; draws nothing until the composition is loaded. */
@Composable
fun AnimatedGraphic(composition: LottieComposition?, modifier: Modifier, isPlaying: Boolean) {
    LottieAnimation(composition = composition, modifier = modifier, isPlaying = isPlaying)
}
