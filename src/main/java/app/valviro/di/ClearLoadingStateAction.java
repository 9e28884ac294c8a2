/*
 * RxJava Action that replaces the controller's state with a copy in which only the last copy
 * argument is set to false.
 */
package app.valviro.di;

import com.eldarix.feed.valviRo.ValviRoController;
import com.eldarix.feed.valviRo.ValviRoState;

import io.reactivex.rxjava3.functions.Action;

public final class ClearLoadingStateAction implements Action {
    public final ValviRoController browser;

    public ClearLoadingStateAction(ValviRoController valviRoController) {
        super();
        this.browser = valviRoController;
    }

    @Override
    public final void run() {
        ValviRoController valviRoController = this.browser;
        // The other eight arguments are read from the state fetched just before, in the same
        // order, so they keep their current values.
        ValviRoState s = valviRoController.getValviRoState(); valviRoController.setValviRoState(s.copy(s.isLoading(), s.getPageTitle(), s.getNextPagingPath(), s.isPaginationEnabled(), s.getLink(), s.getCategories(), s.getMode(), s.getMerchantUnits(), false));
    }
}
