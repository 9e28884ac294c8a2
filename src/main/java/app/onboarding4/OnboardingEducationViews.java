/*
 * Holds five views of the onboarding education page. bind() looks each one up by id on the page
 * and builds the holder in one step.
 */
package app.onboarding4;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.onboarding.implementation.OnboardingEducationPage;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.onboarding.flow.IdResources;

public final class OnboardingEducationViews {

    public final LinearLayout container;
    public final LottieAnimationView animationView;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatButton actionButton;
    public final RecyclerView recyclerView;

    public OnboardingEducationViews(OnboardingEducationPage page, LinearLayout container, LottieAnimationView animationView, ShimmerFrameLayout shimmerLayout, AppCompatButton actionButton, RecyclerView recyclerView) {
        this.container = container;
        this.animationView = animationView;
        this.shimmerLayout = shimmerLayout;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    /** Finds the views of onboarding_education_page under the page. */
    public static OnboardingEducationViews bind(OnboardingEducationPage page) {
        // Each findViewById result is cast to the matching parameter type, so a view of another
        // type throws ClassCastException. An id not found under the page gives null, which is
        // stored as is. The five lookups must stay in the constructor's parameter order.
        return new OnboardingEducationViews(page,
                page.findViewById(IdResources.onboardingEducationPageHeaderContainer),
                page.findViewById(IdResources.onboardingEducationPageHeader),
                page.findViewById(IdResources.onboardingEducationPageShimmer),
                page.findViewById(IdResources.onboardingEducationPrimaryActionButton),
                page.findViewById(IdResources.onboardingEducationSectionsRecylerView));
    }
}
