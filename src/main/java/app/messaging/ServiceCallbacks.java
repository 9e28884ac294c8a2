/*
 * Combines three callback contracts from other modules into one interface and adds five
 * no-argument hooks for splash, progress, error and notification display events.
 */
package app.messaging;

import app.di.sdk.ExperimentEvaluator;

import com.eldarix.android.splash.implementation.inappupdate.AppUpdateWorker;
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPresenter;

public interface ServiceCallbacks
        extends ExperimentEvaluator.ImpressionSink,
                NotificationCenterPresenter.ImpressionTracker,
                AppUpdateWorker.UpdateCallback {
    void onErrorShown();

    void onNotificationsShown();

    void onProgressHidden();

    void onSplashHidden();

    void onSplashShown();
}
