/*
 * No-argument Kotlin callback whose effect depends on kind. For kind 0 it returns whatever
 * AiSearchPage.createPresenter builds for the target page. For any other kind it sends
 * HomeEvent.Reload to the target, treated as a HomeEventHandler, and returns Unit.
 */
package aisearch;

import app.card.HomeEvent;

import com.eldarix.search.implementation.aisearch.AiSearchPage;

import events.HomeEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 targets the search page, any other kind a home event handler
        switch (this.kind) {
            case 0:
                // The result is returned as is, not replaced by Unit, so kind 0 callers receive
                // the created presenter.
                return AiSearchPage.createPresenter((AiSearchPage) this.target);
            default:
                {
                    HomeEvent.Reload event = HomeEvent.Reload.INSTANCE;
                    ((HomeEventHandler) this.target).onEvent(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
