/*
 * A factory function that builds a fresh LottieAnimationView for the given Context on every call.
 */
package app.pelvofen.takeover

import android.content.Context
import com.airbnb.lottie.LottieAnimationView

class LottieViewFactory : (@JvmSuppressWildcards Context) -> LottieAnimationView {
    override fun invoke(context: Context): LottieAnimationView {
        return LottieAnimationView(context)
    }
}
