package app.valviro.di;

import com.eldarix.feed.valviRo.ValviRoController;
import com.eldarix.feed.valviRo.ValviRoState;

import io.reactivex.rxjava3.functions.Action;

/**
 * Writes a copy of the controller's current state back through setValviRoState. It reads
 * and writes on the same controller, so it takes no arguments.
 */
public final class SetLoadingStateAction implements Action {
    public final ValviRoController browser;

    public SetLoadingStateAction(ValviRoController valviRoController) {
        super();
        this.browser = valviRoController;
    }

    @Override
    public final void run() {
        ValviRoController valviRoController = this.browser;
        boolean defaultLogoUrl = true;
        ValviRoState s = valviRoController.getValviRoState(); valviRoController.setValviRoState(s.copy(s.isLoading(), s.getPageTitle(), s.getNextPagingPath(), s.isPaginationEnabled(), s.getLink(), s.getCategories(), s.getMode(), s.getMerchantUnits(), defaultLogoUrl));
    }
}
