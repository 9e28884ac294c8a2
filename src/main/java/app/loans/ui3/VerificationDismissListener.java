/*
 * Runs when the verification dialog is dismissed. It logs LOAN_VERIFICATION_DOWNLOAD_CANCELLED and
 * a "loan_verification_cancel" click event on the presenter's tracking gateway, then disposes the
 * presenter's download subscription if there is one.
 */
package app.loans.ui3;

import android.content.DialogInterface;

import analytics.AnalyticsTracker;
import analytics.CombinedAnalyticsTracker;
import analytics.TrackingListener;
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement;
import analytics.events5.AnalyticsEvent2;

import com.eldarix.loans.implementation.LoansVerificationPage;

import io.reactivex.rxjava3.disposables.Disposable;

public final class VerificationDismissListener implements DialogInterface.OnDismissListener {
    public final LoansVerificationPage page;

    public VerificationDismissListener(LoansVerificationPage loansVerificationPage) {
        this.page = loansVerificationPage;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        VerificationPresenter verificationPresenter = this.page.getPresenter();
        // getClass() here acts only as a null check: a page with no presenter throws a
        // NullPointerException before anything is logged.
        verificationPresenter.getClass();
        AnalyticsEvent2 event = AnalyticsEvent2.LOAN_VERIFICATION_DOWNLOAD_CANCELLED;
        CombinedAnalyticsTracker combinedAnalyticsTracker = verificationPresenter.getTrackingGateway();
        TrackingListener.Defaults.logEventDefaults(combinedAnalyticsTracker, event, null, null, 6);
        combinedAnalyticsTracker.trackEvent("loan_verification_cancel", null, UserInteractsElement.InteractionType.CLICK, null, null, null, null, null, null, null, null);
        // Stop any download still in progress
        Disposable disposable = verificationPresenter.getDownloadSubscription();
        // A null subscription is skipped, so dismissing when no subscription is set only logs the
        // two events.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
