/*
 * Function object that builds a new LottieAnimationView for the given Context on each call.
 */
package app.education.slides

import android.content.Context
import com.airbnb.lottie.LottieAnimationView

internal class LottieViewFactory : (Context) -> LottieAnimationView {
    override fun invoke(context: Context): LottieAnimationView {
        return LottieAnimationView(context)
    }
}
