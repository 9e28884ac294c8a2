/*
 * Runs a stored Function0 action when a view is clicked, choosing by kind how it is called: kind 0
 * casts the action to ActionCallback before invoking it, and every other kind invokes it as a
 * plain Function0.
 */
package app.browser4;

import android.view.View;

import com.eldarix.browser.implementation.bottomsheet.BrowserGardaRoIncentiveBottomSheet;
import com.eldarix.browser.implementation.ca.BrowserCanadaPage;

import app.checkout.options.ActionCallback;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements android.view.View.OnClickListener {
    public final int kind;
    public final Function0 action;
    
    public ClickDispatcher(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }
    
    @Override
    public final void onClick(View v) {
        Function0 action = this.action;
        // With kind 0, an action that is not an ActionCallback fails with a ClassCastException on
        // click; new ClickDispatcher(f, 1) calls f.invoke() directly.
        switch (kind) {
            case 0:
                {
                    int stability = BrowserGardaRoIncentiveBottomSheet.$stable;
                    ((ActionCallback) action).invoke();
                    return;
                }
            default:
                {
                    int stability = BrowserCanadaPage.$stable;
                    action.invoke();
                    return;
                }
        }
    }
}
