package app.lottie

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Loads the Lottie animation stored as the raw resource [resId]; null until it has been parsed.
 */
@Composable
fun rememberRawComposition(@RawRes resId: Int): LottieComposition? =
    rememberLottieComposition(LottieCompositionSpec.RawRes(resId)).value
