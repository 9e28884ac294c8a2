/*
 * Holds the onboarding panel's pager, continue button and three indicator images under a
 * LinearLayout root, filled only through the constructor, which stores each argument as given.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

public final class OnboardingBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final AppCompatButton continueButton;

    /**
     * The indicators share one declaration and take the constructor's last three arguments, in
     * order.
     */
    @NonNull
    public final ImageView indicatorOne, indicatorTwo, indicatorThree;

    public OnboardingBinding(
            @NonNull LinearLayout root,
            @NonNull ViewPager viewPager,
            @NonNull AppCompatButton continueButton,
            @NonNull ImageView indicatorOne,
            @NonNull ImageView indicatorTwo,
            @NonNull ImageView indicatorThree
    ) {
        this.root = root;
        this.viewPager = viewPager;
        this.continueButton = continueButton;
        this.indicatorOne = indicatorOne;
        this.indicatorTwo = indicatorTwo;
        this.indicatorThree = indicatorThree;
    }

}
