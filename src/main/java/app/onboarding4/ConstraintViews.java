package app.onboarding4;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the root ConstraintLayout of this view group, fixed at construction.
 */
public final class ConstraintViews {
    public final ConstraintLayout rootLayout;

    public ConstraintViews(
            ConstraintLayout rootLayout,
            LinearLayout container,
            LottieAnimationView animationView,
            TextView titleText,
            TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
    }
}
