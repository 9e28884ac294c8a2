package app.animation

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** The Lottie animation stored as the raw resource [id]; null until it has been parsed. */
@Composable
fun rememberRawAnimation(@RawRes id: Int): LottieComposition? =
  rememberLottieComposition(LottieCompositionSpec.RawRes(id)).value
