/*
 * One zero-argument function type reused for four unrelated jobs, chosen by kind. The jobs are
 * building a loan amount presenter, posting a bottom-sheet click to an event handler, binding the
 * onboarding education views, and reading the last visible index of a lazy list. The untyped page
 * field holds whatever object the chosen job needs, and each helper casts it. The constructor's
 * kind and page must therefore be paired correctly, or invoke fails with ClassCastException.
 * invoke only dispatches, and the helpers share no state beyond page.
 */
package app.renlevel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import events.UiEventHandler;

import com.eldarix.checkout.implementation.compose.pages.LoanAmountPage;
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction;
import com.eldarix.onboarding.implementation.OnboardingEducationPage;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.onboarding.flow.IdResources;
import app.onboarding4.OnboardingEducationViews;
import views.ViewFinder;

public final class OnboardingViewBinder implements Function0 {
    /**
     * In invoke, 0, 1 and 2 select the presenter, bottom-sheet and view-binding jobs. Any other
     * value, including a negative one, selects the last-visible-index lookup.
     */
    public final int kind;
    public final Object page;

    public OnboardingViewBinder(Object page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    /**
     * Kind 0: page must be a LoanAmountPage, and the presenter created for it is returned as
     * invoke's result.
     */
    private final Object createLoanPresenter() {
        return LoanAmountPage.createPresenter((LoanAmountPage) this.page);
    }

    /**
     * Kind 1: page must be a UiEventHandler. It receives the shared OpenBottomSheetClicked
     * instance, and the result is Unit.
     */
    private final Object openBottomSheet() {
        ((UiEventHandler) this.page).handle(LimitsAction.OpenBottomSheetClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Default kind: page must be a LazyListState. The result is the index of the last visible item
     * in its current layout, or null when no items are visible; for example, visible indices 3
     * through 7 give 7.
     */
    private final Object findLastVisibleIndex() {
        LazyListItemInfo lastItem = CollectionsKt.lastOrNull(((LazyListState) this.page).getLayoutInfo().getVisibleItemsInfo());
        if (lastItem != null) {
            return Integer.valueOf(lastItem.getIndex());
        }
        return null;
    }

    /**
     * Kind 2: requires six child views of the onboarding page, checked one at a time. It then
     * builds OnboardingEducationViews from the page plus the button container, header, shimmer,
     * primary button and sections list.
     */
    private final Object bindOnboardingEducationViews() {
        int i = OnboardingEducationPage.$stable;
        OnboardingEducationPage onboardingEducationPage = (OnboardingEducationPage) this.page;
        View buttonContainerView = ViewFinder.findChildViewById(IdResources.onboardingEducationButtonContainer, onboardingEducationPage);
        // Each check stops at the first missing view and throws a NullPointerException naming that
        // view, so views later in the order are not searched.
        if (buttonContainerView != null) {
            // Each found view is cast to its widget class at once, so an id bound to a different
            // widget class throws ClassCastException instead of NullPointerException.
            LinearLayout linearLayout = (LinearLayout) buttonContainerView;
            View headerView = ViewFinder.findChildViewById(IdResources.onboardingEducationPageHeader, onboardingEducationPage);
            if (headerView != null) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) headerView;
                View headerContainerView = ViewFinder.findChildViewById(IdResources.onboardingEducationPageHeaderContainer, onboardingEducationPage);
                if (headerContainerView != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) headerContainerView;
                    View shimmerView = ViewFinder.findChildViewById(IdResources.onboardingEducationPageShimmer, onboardingEducationPage);
                    if (shimmerView != null) {
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) shimmerView;
                        View primaryButtonView = ViewFinder.findChildViewById(IdResources.onboardingEducationPrimaryActionButton, onboardingEducationPage);
                        if (primaryButtonView != null) {
                            AppCompatButton appCompatButton = (AppCompatButton) primaryButtonView;
                            View sectionsView = ViewFinder.findChildViewById(IdResources.onboardingEducationSectionsRecylerView, onboardingEducationPage);
                            if (sectionsView != null) {
                                return new OnboardingEducationViews(onboardingEducationPage, linearLayout, lottieAnimationView, shimmerFrameLayout, appCompatButton, (RecyclerView) sectionsView);
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(onboardingEducationPage.getResources().getResourceName(IdResources.onboardingEducationSectionsRecylerView)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(onboardingEducationPage.getResources().getResourceName(IdResources.onboardingEducationPrimaryActionButton)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(onboardingEducationPage.getResources().getResourceName(IdResources.onboardingEducationPageShimmer)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(onboardingEducationPage.getResources().getResourceName(IdResources.onboardingEducationPageHeaderContainer)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(onboardingEducationPage.getResources().getResourceName(IdResources.onboardingEducationPageHeader)));
        }
        // The message comes from getResourceName, so it shows the resource's name instead of its
        // numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(onboardingEducationPage.getResources().getResourceName(IdResources.onboardingEducationButtonContainer)));
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return createLoanPresenter();
            case 1:
                return openBottomSheet();
            case 2:
                return bindOnboardingEducationViews();
            default:
                return findLastVisibleIndex();
        }
    }
}
