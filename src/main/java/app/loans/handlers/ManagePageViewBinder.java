/*
 * Runs one of three deferred actions for a ViewGroup target, chosen by variant. Variant 0 sends
 * ProfileIconTapped to the presenter of a ManagePage. Variant 1 checks that a SchumerBoxView holds
 * every required child view and bundles four of them into SchumerBoxViews. Any other variant
 * returns EnvelopeView.lazyValue. Child IDs come from checkout.flow.ViewIds, not the add-card
 * ViewIds, and a target whose type does not match its variant throws ClassCastException.
 */
package app.loans.handlers;

import checkout.flow.ViewIds;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldarix.checkout.implementation.view.SchumerBoxView;
import com.eldarix.envelope_sdk.views.EnvelopeView;
import com.eldarix.loans.implementation.hometab.HomeEvent;
import com.eldarix.loans.implementation.hometab.ManagePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import views.timeline.SchumerBoxViews;

public final class ManagePageViewBinder implements Function0 {
    // Selects which of the bundled callbacks runs.
    public final int variant;
    public final ViewGroup target;

    public ManagePageViewBinder(ViewGroup group, int variant) {
        this.variant = variant;
        this.target = group;
    }

    @Override
    public final Object invoke() {
        ViewGroup target = this.target;
        switch (variant) {
            case 0:
                // presenterFor takes the page itself. The event is a shared singleton, so every
                // tap dispatches the same object.
                ManagePage.presenterFor((ManagePage) target).dispatch(HomeEvent.ProfileIconTapped.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                {
                    // Static read kept for class initialization.
                    int classInit = SchumerBoxView.classInit;
                    // viewId is set before each lookup in the outer chain, so whenever a lookup
                    // returns null it still names the absent view for the message at the end.
                    // Example: the downpayment views, the footer views and interestAmount are
                    // found but interestRateAmount is not, so the block ends with viewId equal to
                    // interestRateAmount.
                    int viewId = ViewIds.downpaymentAmount;
                    SchumerBoxView view = (SchumerBoxView) target;
                    missingView: {
                        // Several lookups only test that a view is present and then discard it;
                        // they still make the binding fail when that child is absent.
                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) != null) {
                            viewId = ViewIds.downpaymentTitle;
                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) != null) {
                                viewId = ViewIds.downpaymentTooltipIcon;
                                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) != null) {
                                    viewId = ViewIds.footerAmount;
                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) != null) {
                                        viewId = ViewIds.footerTitle;
                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) != null) {
                                            viewId = ViewIds.interestAmount;
                                            TextView interestAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                            if (interestAmount != null) {
                                                viewId = ViewIds.interestRateAmount;
                                                TextView interestRateAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                if (interestRateAmount != null) {
                                                    viewId = ViewIds.interestRateTitle;
                                                    TextView interestRateTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                    if (interestRateTitle != null) {
                                                        viewId = ViewIds.interestTitle;
                                                        TextView interestTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                        if (interestTitle != null) {
                                                            viewId = ViewIds.rewardsBarrier;
                                                            if ((Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) != null) {
                                                                viewId = ViewIds.rewardsSection;
                                                                // rewardsSection is fetched as a plain View.
                                                                // rewardsAmount, rewardsTitle and tooltipIcon are
                                                                // then looked up inside it rather than under the
                                                                // root.
                                                                View rewardsSection = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                                                if (rewardsSection != null) {
                                                                    // A separate rewardsViewId tracks the lookups inside
                                                                    // the section, so a failure there is reported with
                                                                    // the inner ID through rewardsSection's resources,
                                                                    // not through viewId.
                                                                    int rewardsViewId = ViewIds.rewardsAmount;
                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rewardsSection, rewardsViewId)
                                                                            != null) {
                                                                        rewardsViewId = ViewIds.rewardsTitle;
                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rewardsSection, rewardsViewId)
                                                                                != null) {
                                                                            // The cast requires the section to be a
                                                                            // ConstraintLayout, so a section of another type
                                                                            // throws ClassCastException even when all its
                                                                            // children are present.
                                                                            ConstraintLayout rewardsLayout = (ConstraintLayout) rewardsSection;
                                                                            rewardsViewId = ViewIds.tooltipIcon;
                                                                            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rewardsSection, rewardsViewId)
                                                                                    != null) {
                                                                                // Once the section passes, the chain returns to the
                                                                                // root for title and titleAmount and updates viewId
                                                                                // again.
                                                                                viewId = ViewIds.title;
                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId)
                                                                                        != null) {
                                                                                    viewId = ViewIds.titleAmount;
                                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId)
                                                                                            != null) {
                                                                                        // Reached only when every required lookup, outer and
                                                                                        // inner, succeeds. Only the root and the four
                                                                                        // interest views are passed on; the other views that
                                                                                        // were found are not kept.
                                                                                        return new SchumerBoxViews(view, interestAmount,
                                                                                                interestRateAmount, interestRateTitle,
                                                                                                interestTitle);
                                                                                    }
                                                                                }
                                                                                // Leaves the labeled block when title or titleAmount
                                                                                // is absent, so the outer throw reports it using
                                                                                // viewId. Without this break, control would fall
                                                                                // into the inner throw and report tooltipIcon's ID
                                                                                // instead.
                                                                                break missingView;
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached when rewardsAmount, rewardsTitle or
                                                                    // tooltipIcon is absent inside the section;
                                                                    // rewardsViewId names whichever lookup failed.
                                                                    String resourceName = rewardsSection.getResources()
                                                                            .getResourceName(rewardsViewId);
                                                                    throw new NullPointerException("Missing required view with ID: "
                                                                            .concat(resourceName));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached for any absent view in the outer chain, or through the break for
                    // title and titleAmount. getResourceName turns viewId into its resource name
                    // for the message.
                    String resourceName = view.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                // Every variant other than 0 and 1 lands here, so 2 and any larger or negative
                // value return EnvelopeView.lazyValue.
                return EnvelopeView.lazyValue((EnvelopeView) target);
        }
    }
}
