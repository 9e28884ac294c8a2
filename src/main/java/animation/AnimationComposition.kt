package animation

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** Loads the Lottie animation of a raw resource; null until it has been parsed. */
@Composable
fun rememberAnimationComposition(@RawRes id: Int): LottieComposition? =
  rememberLottieComposition(LottieCompositionSpec.RawRes(id)).value
