/*
 * Sets a Lottie view to loop the given raw animation forever, restarting from the first frame on
 * each cycle, then starts playback right away.
 */
package app.pelvofen.takeover

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class LottieLoopConfigurator(
    val animationRes: Int
) : (LottieAnimationView) -> Unit {
    override fun invoke(animationView: LottieAnimationView) {
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.repeatMode = LottieDrawable.RESTART

        animationView.setAnimation(animationRes)
        animationView.playAnimation()
    }
}
