/*
 * A zero-argument callback that dispatches on kind to one of four owner actions: restarting an
 * IncomeRefreshPage flow, firing a toggle banner button's click handler, tracking a click on the
 * push-permission modal, or sending an AIAgentChatbotPage back. Every branch returns Unit, so
 * callers get no result.
 */
package app.income.refresh;

import app.ui.FlowHost;

import com.eldarix.chatbot.aiagent.AIAgentChatbotPage;
import com.eldarix.messaging.ui.OptinPage;
import com.eldarix.superapp.implementation.income.IncomeRefreshPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.AnalyticsTracker;
import analytics3.PushPermissionEvents;

import app.checkout.options.ToggleBannerPageData;

public final class PageCallback implements Function0 {
    // Selects which callback body invoke() runs.
    public final int kind;
    /**
     * The owner is typed Object and cast anew in each branch, so a kind paired with the wrong
     * owner type throws ClassCastException only when invoke runs.
     */
    public final Object owner;

    public PageCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                FlowHost.FlowHostUtil.restartFlow((IncomeRefreshPage) owner);
                return Unit.INSTANCE;
            case 1:
                ((ToggleBannerPageData.ToggleBannerPageActionButton) owner).getOnButtonClicked().invoke();
                return Unit.INSTANCE;
            case 2:
                // 1020 is the mask of arguments left at their defaults.
                AnalyticsTracker.TrackerDefaults.trackElementInteractionDefault(((OptinPage) owner).getTrackingGateway(), PushPermissionEvents.modalImpressedName, PushPermissionEvents.INSTANCE.getPushPermissionPage(), com.eldarix.mobile.analytics.events.chrono.UserInteractsElement.InteractionType.CLICK, null, null, null, null, null, null, 1020);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here, so such an owner must be an
            // AIAgentChatbotPage.
            default:
                int index = AIAgentChatbotPage.$stable;
                ((AIAgentChatbotPage) owner).onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
