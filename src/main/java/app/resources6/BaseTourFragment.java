/*
 * Abstract base fragment for tour steps. onCreate turns on the options menu, fetches the shared
 * analytics service and creates a SecurityPrefs for the fragment's context. onPause passes the
 * context and the service to the analytics API when a service exists. The step-shown and
 * element-filled callbacks are empty by default for subclasses to override.
 */
package app.resources6;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.Analytics2;
import app.security.SecurityPrefs;

import com.quatalor.analytics.FillrAnalyticsService;
import com.quatalor.analytics.metrics.FillrAPI;
import com.quatalor.core.apiclientv2.ConsumerClientException;
import com.quatalor.core.model.ModelBase;

import net.nordedex.schema.Element;

public abstract class BaseTourFragment extends Fragment implements TourStepListener, com.quatalor.core.apiclientv2.c_2 {
    public FillrAnalyticsService analyticsService;
    public SecurityPrefs tracker;

    public BaseTourFragment() {
        this.analyticsService = null;
        this.tracker = null;
    }

    @Override
    public final void a(final int requestCode, final ModelBase modelBase) {
    }

    public abstract void initContent();

    @Override
    public void onElementFilled(final Element element) {
    }

    /**
     * Returns null while detached, or when the host activity is not a BaseTourActivity, so callers
     * must check the result.
     */
    public final BaseTourActivity getFillrActivity() {
        final FragmentActivity activity = this.getActivity();
        if (activity instanceof BaseTourActivity) {
            return (BaseTourActivity)activity;
        }
        return null;
    }

    @Override
    public boolean l() {
        // True only while the fragment is both added and visible, not merely attached.
        return this.isAdded() && this.isVisible();
    }

    @Override
    public final void n() {
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setHasOptionsMenu(true);
        this.analyticsService = Analytics2.getAnalyticsService();
        this.tracker = new SecurityPrefs(this.getContext());
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.analyticsService != null) {
            FillrAPI.d(this.getContext(), this.analyticsService.a).b();
        }
    }

    @Override
    public final void q(final int requestCode, final ConsumerClientException ex) {
    }

    @Override
    public void onStepShown() {
    }
}
