/*
 * With kind 0 the target must be a BrowserPage, and invoke calls its onRefreshTapped. Any other
 * kind treats the target as a Function0 and invokes it. A target of the wrong type throws
 * ClassCastException when invoke runs, not at construction.
 */
package app.browser.ui;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dispatches to one of two actions; kind selects how the target is used.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((BrowserPage) target).onRefreshTapped();
                return Unit.INSTANCE;
            // For example, kind 1, or any nonzero kind, runs the stored callback. Its own result
            // is dropped and Unit is returned.
            default: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
