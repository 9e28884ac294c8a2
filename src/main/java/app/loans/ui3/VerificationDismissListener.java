package app.loans.ui3;

import android.content.DialogInterface;

import analytics.AnalyticsTracker;
import analytics.CombinedAnalyticsTracker;
import analytics.TrackingListener;
import analytics.constants.AnalyticsEventNames;
import analytics.events5.AnalyticsEvent2;

import com.eldarix.loans.implementation.LoansVerificationPage;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Logs the cancel and stops any download when the verification dialog closes.
 */
public final class VerificationDismissListener implements DialogInterface.OnDismissListener {
    public final LoansVerificationPage page;

    public VerificationDismissListener(LoansVerificationPage loansVerificationPage) {
        this.page = loansVerificationPage;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        VerificationPresenter verificationPresenter = this.page.presenter;
        // Throws NullPointerException if the page has no presenter, before anything is logged.
        verificationPresenter.getClass();
        // The cancel is recorded on every dismissal, once as an enum event and once by name,
        // whether or not a download was running.
        AnalyticsEvent2 event = AnalyticsEvent2.LOAN_VERIFICATION_DOWNLOAD_CANCELLED;
        CombinedAnalyticsTracker combinedAnalyticsTracker = verificationPresenter.trackingGateway;
        TrackingListener.Defaults.logEventDefaults(combinedAnalyticsTracker, event, null, null, 6);
        int index = AnalyticsEventNames.defaultIndex;
        AnalyticsTracker.TrackerDefaults.trackEventDefaults(combinedAnalyticsTracker, "loan_verification_cancel", null, null, null, null, null, null, null, null, 1022);
        // Stop any download still in progress
        Disposable disposable = verificationPresenter.downloadSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
