/*
 * Holds the flag image, title, subtitle and layout of the locale selector, set once in the
 * constructor and never reassigned.
 */
package app.onboarding4;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldarix.onboarding.implementation.OnboardingLocaleSelector;

public final class OnboardingLocaleSelectorViews {
    public final ImageView flagImage;
    public final TextView titleText;
    public final RelativeLayout selectorLayout;
    public final TextView subtitleText;

    public OnboardingLocaleSelectorViews(
            OnboardingLocaleSelector button,
            LinearLayout container,
            ImageView flagImage,
            TextView titleText,
            RelativeLayout selectorLayout,
            TextView subtitleText
    ) {
        this.flagImage = flagImage;
        this.titleText = titleText;
        this.selectorLayout = selectorLayout;
        this.subtitleText = subtitleText;
    }
}
