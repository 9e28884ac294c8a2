/*
 * Abstract base activity for the tour screens. onCreate marks it active, creates a SecurityPrefs
 * and builds a Google API client with the Places geo-data API only when Google Play services are
 * available. It then takes the support fragment manager, wraps a consumer client, fetches the
 * analytics service and finally calls initViews, so subclasses build their UI with all of these in
 * place. The active flag is set by create, resume and activity results, cleared by pause, and
 * reported through l(). onDestroy releases the API client.
 */
package app.resources6;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import app.analytics.Analytics2;
import app.notificationcenter.ValueHolder;
import app.security.SecurityPrefs;
import app.ui.BaseActivity;

import com.quatalor.analytics.FillrAnalyticsService;
import com.quatalor.analytics.metrics.FillrAPI;
import com.quatalor.core.apiclientv2.ConsumerClientException;
import com.quatalor.core.model.ModelBase;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;

public abstract class BaseTourActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener, com.quatalor.core.apiclientv2.c_2 {

    public SecurityPrefs tracker;
    public GoogleApiClient googleApiClient;
    public boolean active;
    public FragmentManager fragmentManager;
    public ActionBar actionBar;
    public TextView statusText;
    public ImageView statusIcon;
    public ImageButton backButton;
    public ValueHolder consumerClient;
    public FillrAnalyticsService analyticsService;
    /**
     * Created once per activity instance. Any view given this listener routes its clicks to the
     * subclass's onActionClick.
     */
    public final View.OnClickListener actionClickListener;

    public BaseTourActivity() {
        this.tracker = null;
        this.googleApiClient = null;
        this.active = false;
        this.fragmentManager = null;
        this.actionBar = null;
        this.statusText = null;
        this.statusIcon = null;
        this.backButton = null;
        this.consumerClient = null;
        this.analyticsService = null;
        this.actionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                BaseTourActivity.this.onActionClick();
            }
        };
    }

    /**
     * Called last in onCreate, after every field is set. savedState is the bundle onCreate
     * received and is null on a fresh launch.
     */
    public abstract void initViews(final Bundle savedState);

    public abstract void onActionClick();

    @Override
    public void a(final int requestCode, final ModelBase modelBase) {
    }

    /**
     * Runs a transaction on the fragment manager that places the fragment in the fragment
     * container, using s as its tag. Without a fragment manager, the activity finishes instead.
     */
    public final void showFragment(final BaseTourFragment baseTourFragment, final String s) {
        if (this.fragmentManager != null) {
            final androidx.fragment.app.FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.f(ViewIds.fragment_container, baseTourFragment, s, 1);
            transaction.c(s);
            transaction.d();
        }
        else if (this.fragmentManager == null) {
            this.finish();
        }
    }

    public final void showStatus(final String s) {
        // Shows only a non-blank message, and only once statusIcon is set. The text becomes
        // visible (0 is VISIBLE) and the icon is hidden (8 is GONE).
        if (s != null && !s.trim().isEmpty() && this.statusIcon != null) {
            this.statusText.setVisibility(0);
            this.statusText.setText((CharSequence)s);
            this.statusIcon.setVisibility(8);
        }
    }

    @Override
    public final boolean l() {
        return this.active;
    }

    @Override
    public final void n() {
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returning from another activity counts as active again. Android delivers this result
        // before onResume.
        this.active = true;
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult result) {
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.active = true;
        this.tracker = new SecurityPrefs(this);
        final GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        GoogleApiClient build;
        // Any availability result other than 0 (success) leaves googleApiClient null, so code that
        // uses the client must check for null first.
        if (instance.isGooglePlayServicesAvailable(this) != 0) {
            build = null;
        }
        else {
            final GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            // Auto-manage ties the client's connection to this activity's lifecycle under client
            // id 1. Unresolved failures go to onConnectionFailed, which ignores them.
            builder.enableAutoManage(this, 1, this);
            builder.addApi(Places.GEO_DATA_API);
            build = builder.build();
        }
        this.googleApiClient = build;
        this.fragmentManager = this.getSupportFragmentManager();
        this.consumerClient = new ValueHolder(new com.quatalor.core.apiclientv2.b_2(this));
        this.analyticsService = Analytics2.getAnalyticsService();
        this.initViews(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects, drops the failure listener and clears the field, so a destroyed activity
        // keeps no client reference.
        if (this.googleApiClient != null) {
            this.googleApiClient.disconnect();
            this.googleApiClient.unregisterConnectionFailedListener(this);
            this.googleApiClient = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared before the analytics call, so l() reports false from the moment the pause
        // begins.
        this.active = false;
        if (this.analyticsService != null) {
            FillrAPI.d(this, this.analyticsService.a).b();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.active = true;
    }

    @Override
    public void q(final int requestCode, final ConsumerClientException ex) {
    }

}
