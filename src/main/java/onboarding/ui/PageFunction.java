/*
 * Runs page-level actions selected by kind. These are restarting a flow, refreshing a presenter,
 * and creating presenters for several pages. The longest branch, kind 3, builds an
 * OnboardingBinding by finding a container view and then five required children inside it,
 * throwing NullPointerException with the resource name of the first one absent. Each invoke
 * repeats its work, so bindings and presenters are built anew on every call.
 */
package onboarding.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecideEduPage;
import com.eldarix.onboarding.implementation.OnboardingLocaleSelector;
import com.eldarix.onboarding.implementation.OnboardingPage;
import com.eldarix.savings.v2.implementation.management.ui.SavingsManagementPageContainer;
import com.eldarix.settings.PersonalInformationPresenter;
import com.eldarix.ui.SlideIndicatorView;
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPage;
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.onboarding.flow.IdResources;
import databinding.OnboardingBinding;
import app.ui.FlowHost;
import app.ui.ViewCoroutineScopes;
import app.ui.ViewScope;

/**
 * Kinds 0 to 3 each have a fixed action, and any other value builds a MelroRaDisplayPage
 * presenter. The target must match the cast in its branch.
 */
public final class PageFunction implements Function0 {
    public final Object target;
    public final int kind;

    public PageFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The page itself is passed to the FlowHost companion as the flow to restart.
                FlowHost.Companion.restartFlow((SwipeAndDecideEduPage) target);
                return Unit.INSTANCE;
            case 1:
                ((PersonalInformationPresenter) target).refresh();
                return Unit.INSTANCE;
            case 2:
                // Returns whatever the container's static createPresenter builds for this
                // container.
                return SavingsManagementPageContainer.createPresenter((SavingsManagementPageContainer) target);
            case 3:
                {
                    int stable = OnboardingPage.stable;
                    OnboardingPage onboardingPage = (OnboardingPage) target;
                    // The slides container is searched for directly under the page, and every
                    // later lookup searches inside that container.
                    View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(onboardingPage, IdResources.slides);
                    if (findViewById == null) {
                        // A missing container fails at once, naming the resource of
                        // IdResources.slides via the page's resources.
                        throw new NullPointerException("Missing required view with ID: ".concat(onboardingPage.getResources().getResourceName(IdResources.slides)));
                    }
                    // Holds the id of the child view that is checked next, reported if it is missing
                    int missingId = IdResources.localeSelector;
                    OnboardingLocaleSelector onboardingLocaleSelector = (OnboardingLocaleSelector) androidx.viewbinding.ViewBindings.findChildViewById(findViewById, missingId);
                    // Checks run in a fixed order: locale selector, indicators, primary button,
                    // secondary action, view pager. missingId is moved on before each lookup, so a
                    // failed check leaves it naming that view.
                    if (onboardingLocaleSelector != null) {
                        missingId = IdResources.onboardingIndicators;
                        SlideIndicatorView slideIndicatorView = (SlideIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(findViewById, missingId);
                        if (slideIndicatorView != null) {
                            missingId = IdResources.onboardingPrimaryActionButton;
                            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(findViewById, missingId);
                            if (button != null) {
                                missingId = IdResources.onboardingSecondaryAction;
                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(findViewById, missingId);
                                if (textView != null) {
                                    missingId = IdResources.onboardingViewPager;
                                    ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(findViewById, missingId);
                                    if (viewPager != null) {
                                        // The binding is built only when all five children exist,
                                        // and the container must really be a FrameLayout or this
                                        // cast throws ClassCastException.
                                        return new OnboardingBinding((FrameLayout) findViewById, onboardingLocaleSelector, slideIndicatorView, button, textView, viewPager);
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any nested lookup returns null. For example, if the button is
                    // absent, missingId holds onboardingPrimaryActionButton and its name is
                    // reported; the name is resolved through the container's resources.
                    throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(missingId)));
                }
            default:
                MelroRaDisplayPage melroRaDisplayPage = (MelroRaDisplayPage) target;
                MelroRaDisplayPresenter.Factory presenterFactory = melroRaDisplayPage.presenterFactory;
                // The coroutine scope is fetched from the page on every invoke and passed, with
                // the page, to the click-handler factory; the presenter factory receives the
                // handler that results.
                ViewScope viewScope = ViewCoroutineScopes.getCoroutineScope(melroRaDisplayPage);
                return presenterFactory.create(melroRaDisplayPage.navigationActionClickHandlerFactory.create(viewScope, melroRaDisplayPage));
        }
    }
}
