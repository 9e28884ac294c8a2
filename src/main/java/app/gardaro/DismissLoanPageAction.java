/*
 * Asks the detail page's presenter to handle a close click whenever it is invoked as a no-argument
 * function.
 */
package app.gardaro;

import com.eldarix.incentives.implementation.GardaRoDetailPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissLoanPageAction implements Function0 {
    public final GardaRoDetailPage page;

    public DismissLoanPageAction(GardaRoDetailPage gardaRoDetailPage) {
        this.page = gardaRoDetailPage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The presenter is fetched from the page on each invoke rather than captured.
        this.page.getPresenter$central().onCloseClicked();
        return Unit.INSTANCE;
    }
}
