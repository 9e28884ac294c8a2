/*
 * Function2 that renders one of two composables, chosen by classId: id 0 draws UnfreezeOptInScreen
 * and any other id draws DealsSection.DealsList. The three Object fields hold that composable's
 * arguments and are cast to the needed types only when the function is invoked. A mismatch between
 * the id and its arguments therefore fails with ClassCastException at call time, not at
 * construction.
 */
package app.identity.ui;

import app.mdp.sheet.DealsSection;
import com.eldarix.auth.implementation.identity.UnfreezeOptInScreenKt;
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewModel;
import analytics.CombinedAnalyticsTracker;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableActionWrapper implements Function2 {
    public final int classId;
    public final Object action;
    public final Object actionModel;
    public final Object launchUrlActions;

    public ComposableActionWrapper(Object action, Object actionModel, Object launchUrlActions, int i, int classId) {
        this.classId = classId;
        this.action = action;
        this.actionModel = actionModel;
        this.launchUrlActions = launchUrlActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (classId) {
            case 0: {
                // The flags handed on come from a fixed constant passed through
                // updateChangedFlags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
                UiEventHandler uiEventHandler = (UiEventHandler) this.actionModel;
                CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.launchUrlActions;
                // For id 0, action is the UnfreezeExperianState, actionModel is the UiEventHandler
                // and launchUrlActions is the CombinedAnalyticsTracker.
                UnfreezeOptInScreenKt.UnfreezeOptInScreen((UnfreezeExperianState) this.action, uiEventHandler, combinedAnalyticsTracker, composer, changed);
                break;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // For any other id, action is the String, actionModel is the DealsModule and
                // launchUrlActions is the Function2 content.
                BrowserMdpBottomSheetViewModel.DealsModule dealsModule = (BrowserMdpBottomSheetViewModel.DealsModule) this.actionModel;
                Function2 content = (Function2) this.launchUrlActions;
                DealsSection.DealsList((String) this.action, dealsModule, content, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
