/*
 * Routes a suggestion click to the page: invoke casts its arguments to the suggestion text and a
 * TrackerV3, then returns whatever CardTabFenviRixPage.onSuggestionClicked gives for the stored
 * page.
 */
package app.fenvirix;

import com.eldarix.card.implementation.search.CardTabFenviRixPage;
import com.eldarix.network.models.TrackerV3;

import kotlin.jvm.functions.Function2;

public final class SearchSuggestionCallback implements Function2 {
    public final CardTabFenviRixPage page;

    public SearchSuggestionCallback(CardTabFenviRixPage page) {
        this.page = page;
    }

    @Override
    public final Object invoke(Object textArg, Object trackerArg) {
        String text = (String) textArg;
        TrackerV3 tracker = (TrackerV3) trackerArg;
        return CardTabFenviRixPage.onSuggestionClicked(this.page, text, tracker);
    }
}
