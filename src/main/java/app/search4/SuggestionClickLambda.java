/*
 * Reports that a merchant page was shown. Each call reads the suggestion's getMerchantAri() and
 * its place display name text, then sends onResult a MerchantPageSeen with them and the position.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.LocationBottomSheetViewModel;
import locationsearch.MapSearchAction;

public final class SuggestionClickLambda implements Function0 {
    public SuggestionClickLambda(int position, final LocationBottomSheetViewModel suggestion, final Function1 onResult) {
        this.onResult = onResult;
        this.suggestion = suggestion;
        this.position = position;
    }

    @Override
    public Object invoke() {
        final Function1 onResult = this.onResult;
        final String id = this.suggestion.getMerchantAri();
        final String displayName = this.suggestion.getPlace().getDisplayName().getText();
        // The argument order is display name, position, then the id from getMerchantAri(), which
        // differs from the read order above.
        onResult.invoke(new MapSearchAction.MerchantPageSeen(displayName, this.position, id));
        return Unit.INSTANCE;
    }

    public final Function1 onResult;
    public final LocationBottomSheetViewModel suggestion;
    public final int position;
}
