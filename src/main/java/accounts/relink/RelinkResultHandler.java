/*
 * Six-argument callback that reacts to relink state. Three nullable inputs each drive an
 * independent step, and the steps run in order within one call. A true relink request builds
 * success, failure, cancel and failure-reason callbacks over the same launcher, host and done
 * callback, then starts relinking from the host's activity. A non-null result runs the done
 * callback and finishes the flow, and a true navigate flag replaces the current screen with the
 * launcher's path.
 */
package accounts.relink;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.capture.ContextUtils;
import app.ui.FlowHost;

import navigation3.NavigationMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

public final class RelinkResultHandler implements Function6 {
    public final RelinkPaywallLauncher presenter;
    public final FlowHost host;
    public final Function0 onDone;

    public RelinkResultHandler(RelinkPaywallLauncher presenter, FlowHost host, Function0 onDone) {
        this.presenter = presenter;
        this.host = host;
        this.onDone = onDone;
    }

    // Launches relinking, finishes the flow with its result, or navigates on, depending on which values are set.
    @Override
    public Object invoke(Object relinkRequestedObj, Object useFallbackObj,
                         Object institutionIdObj, Object linkTokenObj,
                         Object relinkResultObj, Object navigateHomeObj) {
        Boolean relinkRequested = (Boolean) relinkRequestedObj;
        Boolean useFallback = (Boolean) useFallbackObj;
        String institutionId = (String) institutionIdObj;
        String linkToken = (String) linkTokenObj;
        Boolean relinkResult = (Boolean) relinkResultObj;
        Boolean navigateHome = (Boolean) navigateHomeObj;
        RelinkPaywallLauncher presenter = this.presenter;
        FlowHost host = this.host;
        Function0 onDone = this.onDone;
        // Null and false both skip the launch. The three checks are not exclusive, so a single
        // call can launch, finish and navigate.
        if (relinkRequested != null && relinkRequested) {
            Function0 onSuccess = new RelinkCallbackTrue(presenter, host, onDone);
            Function0 onFailure = new RelinkCallbackFalse(presenter, host, onDone);
            Function0 onCancel = new RelinkCallbackFalseAlt(presenter, host, onDone);
            Function1 onFailureReason = new FailureReasonMapper(presenter, host, onDone);
            // A missing fallback flag defaults to true. For example, arguments (true, null, ...)
            // launch with allowFallback true.
            boolean allowFallback = useFallback != null ? useFallback.booleanValue() : true;
            Context context = host.getContext();
            presenter.getClass();
            // The host's context must resolve to an Activity, because the relink launch is started
            // from it.
            Activity activity = ContextUtils.requireActivity(context);
            presenter.getOnboardingPlaidHelper().launchRelinkWithFailure(activity, onSuccess, onFailure,
                    onCancel, onFailureReason, allowFallback, institutionId, linkToken);
        }
        if (relinkResult != null) {
            boolean succeeded = relinkResult;
            // onDone runs before finishFlow, and both run for a true result and for a false one.
            onDone.invoke();
            host.getFlowNavigation().finishFlow(host.getContext());
            // Only a false result shows the toast. It uses the host context after the flow has
            // been asked to finish, and 0 is Toast.LENGTH_SHORT.
            if (!succeeded) {
                Toast.makeText(host.getContext(), "Bank relinking failed", 0).show();
            }
        }
        if (navigateHome != null && navigateHome) {
            // A new path is built from the launcher's path provider on each call that reaches this
            // line.
            host.navigate(presenter.getTaaUpsellDetailsPathProvider().createPath(), NavigationMode.REPLACE_CURRENT);
        }
        return Unit.INSTANCE;
    }
}
