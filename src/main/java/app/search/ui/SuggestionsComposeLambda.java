package app.search.ui;

import com.eldarix.shopping.network.api.models.SearchV2SuggestionsDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for SearchComponentsKt.SuggestionsList.
 */
public final class SuggestionsComposeLambda implements Function2 {
    public final int changedBits;       // bit mask passed through the changed-flags update
    public final SearchV2SuggestionsDataModel model;   // the autocomplete data
    public final Function1 onSelect;
    public final Function1 onSearch;

    public SuggestionsComposeLambda(SearchV2SuggestionsDataModel model,
                                    Function1 onSelect,
                                    Function1 onSearch,
                                    int changedBits) {
        this.model = model;
        this.onSelect = onSelect;
        this.onSearch = onSearch;
        this.changedBits = changedBits;
    }

    /**
     * The changed argument is unboxed only to fail on null or a non-Integer; its value is
     * otherwise ignored.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Captured flags get the lowest bit set before updateChangedFlags, e.g. 4 becomes 5; callbacks keep
        // their constructor order.
        SearchComponentsKt.SuggestionsList(this.model, this.onSelect, this.onSearch, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
