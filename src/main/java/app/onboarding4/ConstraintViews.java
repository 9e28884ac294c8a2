/*
 * Plain holder of five slide views. It assigns each reference once, and the final fields are never
 * reassigned.
 */
package app.onboarding4;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the onboarding slide layout's root and the views OnboardingSlideViewFactory fills, fixed at
 * construction.
 */
public final class ConstraintViews {
    public final ConstraintLayout rootLayout;
    public final LinearLayout infoItemsContainer;
    public final LottieAnimationView refreshedAnimation;
    public final TextView refreshedSubtitle;
    public final TextView refreshedTitle;

    /**
     * Stores each argument as given, with no null or type checks, so the caller must pass views
     * from the right layout.
     */
    public ConstraintViews(
            ConstraintLayout rootLayout,
            LinearLayout infoItemsContainer,
            LottieAnimationView refreshedAnimation,
            TextView refreshedSubtitle,
            TextView refreshedTitle
    ) {
        this.rootLayout = rootLayout;
        this.infoItemsContainer = infoItemsContainer;
        this.refreshedAnimation = refreshedAnimation;
        this.refreshedSubtitle = refreshedSubtitle;
        this.refreshedTitle = refreshedTitle;
    }
}
