/*
 * Performs one deferred action on a stored target, depending on mode. It can run the target as a
 * Function0 or tell a BrowserCanadaPage its close control was tapped. Any other mode returns the
 * presenter of a SavingsStatementsPageContainer.
 */
package app.shop.merchant;

import com.eldarix.browser.implementation.ca.BrowserCanadaPage;
import com.eldarix.savings.v2.implementation.statements.ui.SavingsStatementsPageContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageActionThunk implements Function0 {
    public final int mode;
    public final Object target;
    public PageActionThunk(Object target, int mode) { this.mode = mode; this.target = target; }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((BrowserCanadaPage) this.target).onCloseTap();
                return Unit.INSTANCE;
            default:
                // This branch returns the presenter itself rather than Unit, so the type of
                // invoke's result depends on the mode.
                return ((SavingsStatementsPageContainer) this.target).getPresenter();
        }
    }
}
