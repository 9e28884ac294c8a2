/*
 * Runs one of two actions picked by kind: 0 calls a wrapped Function0, and any other value hides
 * the dialog root of a BrowserPage.
 */
package app.gardaro;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrowserHideAction implements Function0 {
    public final int kind;
    public final Object target;

    public BrowserHideAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Here target must be a Function0, or the cast throws ClassCastException.
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                // setVisibility(8) is View.GONE. In this case target must be a BrowserPage
                // instead.
                BrowserPage.getBindingOf((BrowserPage) this.target).dialogManager.root.setVisibility(8);
                return Unit.INSTANCE;
        }
    }
}
