/*
 * Routes an action click to the page: invoke casts its arguments to an Action and a TrackerV3 and
 * returns whatever CardTabFenviRixPage.onActionClicked gives for the stored page and that action,
 * so a wrong second argument still throws.
 */
package app.fenvirix;

import com.eldarix.card.implementation.search.CardTabFenviRixPage;
import com.eldarix.network.models.TrackerV3;
import com.eldarix.shopping.network.api.anywhere.Action;

import kotlin.jvm.functions.Function2;

public final class SearchActionCallback implements Function2 {
    public final CardTabFenviRixPage page;

    public SearchActionCallback(CardTabFenviRixPage page) {
        this.page = page;
    }

    @Override
    public final Object invoke(Object actionArg, Object trackerArg) {
        Action action = (Action) actionArg;
        TrackerV3 tracker = (TrackerV3) trackerArg;
        return CardTabFenviRixPage.onActionClicked(this.page, action);
    }
}
