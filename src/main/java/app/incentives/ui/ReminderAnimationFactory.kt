/*
 * Builds a Lottie view for the reminder animation at half speed, using the Context the caller
 * supplies.
 */
package app.incentives.ui

import android.content.Context
import app.incentives.AnimationIds
import com.airbnb.lottie.LottieAnimationView

class ReminderAnimationFactory : Function1<Context, LottieAnimationView> {
    override operator fun invoke(context: Context): LottieAnimationView =
        LottieAnimationView(context).apply {
            setAnimation(AnimationIds.reminder_animation)
            speed = 0.5f
        }
}
