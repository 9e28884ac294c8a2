/*
 * Renders the universal search screen as a composable lambda. Given a Composer and a change mask,
 * it either skips or rebuilds the SearchScreen call. Each callback sits in its own replace group,
 * is cached through rememberedValue and updateRememberedValue, and is recreated only when the
 * object it is bound to reports a change. That way recompositions hand SearchScreen the same
 * callback instances. The page supplies the hint text and, through presenterOf, the presenter that
 * most callbacks are bound to. searchState supplies the two AI flags and feeds the option and
 * retry handlers.
 */
package com.eldarix.search.implementation.universalsearch;

import app.search.ui.SearchComponents;

import app.search2.OptionSelectionHandler;
import app.search2.RetryAction;

import search.model.UniversalSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import androidx.compose.material3.SheetState;

/**
 * Captures its three values once at construction; every invoke reads them from these fields.
 */
public final class UniversalSearchContent implements Function2 {
    /**
     * Passed to SearchScreen as the screen state. It is also read for the two AI flags and
     * captured by the option and retry handlers.
     */
    public final UniversalSearchViewModel $searchState;
    /**
     * Passed straight through as SearchScreen's second argument; this class never reads it.
     */
    public final SheetState $colors;
    /**
     * Source of the hint text and of every presenter lookup. It is also the receiver of the
     * keyboard search callback.
     */
    public final UniversalSearchPage $page;

    public UniversalSearchContent(UniversalSearchViewModel $searchState2, SheetState $colors2, UniversalSearchPage $page2) {
        this.$searchState = $searchState2;
        this.$colors = $colors2;
        this.$page = $page2;
    }

    /**
     * o is the Composer and o1 the change mask. The result is Unit.INSTANCE whether the body ran
     * or was skipped.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o;
        // Skip this group when nothing changed and the composer allows skipping
        if ((((Number) o1).intValue() & 3) == 2 && $composer.getSkipping()) {
            // Example: a mask of 2 gives 2 & 3 == 2, so when skipping is allowed the screen keeps
            // its last output and no callback is built. A mask whose low two bits are 0, 1 or 3
            // always takes the else branch.
            $composer.skipToGroupEnd();
        } else {
            UniversalSearchPage page = this.$page;
            // Read fresh on every pass, not remembered. A provider that returns new hint text is
            // picked up the next time this lambda runs.
            String searchHintText = page.searchHintTextProvider.getHintText();
            // Each replace group has a fixed integer key. The runtime matches groups by key and
            // position, so changing or reordering these keys drops their remembered callbacks.
            $composer.startReplaceGroup(-1242864429);
            // changed compares page with the value recorded in this slot on the last pass and
            // stores the new one. It must run on every pass so the slots stay in the same order.
            boolean pageChanged = $composer.changed(page);
            Object performKeyboardSearchValue = $composer.rememberedValue();
            // Sentinel for a slot that holds no remembered value yet
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The reference is rebuilt when the page differs, or on first composition when the
            // slot still holds the empty sentinel. Otherwise the cached reference is reused.
            if (pageChanged || performKeyboardSearchValue == empty) {
                // The leading number equals the parameter count in the signature string (one
                // String here). The value is later cast to the FunctionN with that count, so the
                // two must change together.
                PerformKeyboardSearchReference reference = new PerformKeyboardSearchReference(1, page, UniversalSearchPage.class, "performKeyBoardSearch",
                        "performKeyBoardSearch(Ljava/lang/String;)V", 0);
                // Stores the new reference in the slot so the next pass finds it instead of the
                // sentinel.
                $composer.updateRememberedValue(reference);
                performKeyboardSearchValue = reference;
            }
            // Both casts assume the slot holds the reference stored above in this same group.
            KFunction performKeyboardSearchFunction = (KFunction) performKeyboardSearchValue;
            // Every startReplaceGroup needs this matching end before the next group starts. An
            // unbalanced pair breaks the composer's group structure.
            $composer.endReplaceGroup();
            Function1 performKeyboardSearch = (Function1) performKeyboardSearchFunction;
            // presenterOf is called again for each group below, not once. Each result is checked
            // by its own changed slot, so a new presenter instance rebuilds every callback bound
            // to it.
            UniversalSearchPresenter cancelPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242862794);
            boolean cancelChanged = $composer.changed(cancelPresenter);
            Object cancelValue = $composer.rememberedValue();
            if (cancelChanged || cancelValue == empty) {
                // Arity 0 matches the empty signature ()V, so the value is cast to Function0
                // below.
                cancelValue = new CancelPressedReference(0, cancelPresenter, UniversalSearchPresenter.class, "onCancelPressed", "onCancelPressed()V", 0);
                $composer.updateRememberedValue(cancelValue);
            }
            KFunction cancelFunction = (KFunction) cancelValue;
            $composer.endReplaceGroup();
            Function0 onCancelPressed = (Function0) cancelFunction;
            UniversalSearchPresenter queryPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242861035);
            boolean queryChanged = $composer.changed(queryPresenter);
            Object queryValue = $composer.rememberedValue();
            if (queryChanged || queryValue == empty) {
                queryValue = new QueryUpdatedReference(1, queryPresenter, UniversalSearchPresenter.class, "onQueryUpdated",
                        "onQueryUpdated(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0);
                $composer.updateRememberedValue(queryValue);
            }
            KFunction queryFunction = (KFunction) queryValue;
            $composer.endReplaceGroup();
            Function1 onQueryUpdated = (Function1) queryFunction;
            UniversalSearchPresenter fenreToPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242859010);
            boolean fenreToChanged = $composer.changed(fenreToPresenter);
            Object fenreToValue = $composer.rememberedValue();
            if (fenreToChanged || fenreToValue == empty) {
                fenreToValue = new FenreToClickedReference(0, fenreToPresenter, UniversalSearchPresenter.class, "fenreToButtonClicked", "fenreToButtonClicked()V", 0);
                $composer.updateRememberedValue(fenreToValue);
            }
            KFunction fenreToFunction = (KFunction) fenreToValue;
            $composer.endReplaceGroup();
            Function0 onFenreToClicked = (Function0) fenreToFunction;
            // The option handler depends on both page and searchState, so it is rebuilt when
            // either changes.
            $composer.startReplaceGroup(-1242856439);
            boolean pageChangedForOption = $composer.changed(page);
            UniversalSearchViewModel searchState = this.$searchState;
            // Using | instead of || makes changed(searchState) run even when the page changed.
            // Both slots are then consumed in the same order on every pass.
            boolean optionInputsChanged = pageChangedForOption | $composer.changed(searchState);
            Object optionValue = $composer.rememberedValue();
            if (optionInputsChanged || optionValue == empty) {
                // Not a method reference. OptionSelectionHandler captures page and searchState and
                // serves as the three-argument result-row click callback.
                optionValue = new OptionSelectionHandler(page, searchState);
                $composer.updateRememberedValue(optionValue);
            }
            Function3 resultRowOnClick = (Function3) optionValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1242846759);
            // page is checked again here with its own slot in this group; the result recorded in
            // the option group is not reused.
            boolean retryInputsChanged = $composer.changed(page) | $composer.changed(searchState);
            Object retryValue = $composer.rememberedValue();
            if (retryInputsChanged || retryValue == empty) {
                // Built from the same two inputs as the option handler but kept in a separate
                // group, so each cache entry is rebuilt on its own.
                retryValue = new RetryAction(page, searchState, 0);
                $composer.updateRememberedValue(retryValue);
            }
            Function0 retryAction = (Function0) retryValue;
            $composer.endReplaceGroup();
            // This group and each later presenter-bound group follow the same pattern: look up the
            // presenter, check it, reuse or rebuild the bound reference, then end the group.
            UniversalSearchPresenter logoRowPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242843683);
            boolean logoRowChanged = $composer.changed(logoRowPresenter);
            Object logoRowValue = $composer.rememberedValue();
            if (logoRowChanged || logoRowValue == empty) {
                logoRowValue = new LogoRowItemV2ClickedReference(1, logoRowPresenter, UniversalSearchPresenter.class, "onLogoRowItemV2Clicked",
                        "onLogoRowItemV2Clicked(Lcom/eldarix/shopping/search/network/generated/LogoRowV2$Entity;)V", 0);
                $composer.updateRememberedValue(logoRowValue);
            }
            KFunction logoRowFunction = (KFunction) logoRowValue;
            $composer.endReplaceGroup();
            Function1 onLogoRowItemV2Clicked = (Function1) logoRowFunction;
            UniversalSearchPresenter moduleSeenPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242841381);
            boolean moduleSeenChanged = $composer.changed(moduleSeenPresenter);
            Object moduleSeenValue = $composer.rememberedValue();
            if (moduleSeenChanged || moduleSeenValue == empty) {
                moduleSeenValue = new SearchV3ModuleSeenReference(1, moduleSeenPresenter, UniversalSearchPresenter.class, "onSearchV3ModuleSeen",
                        "onSearchV3ModuleSeen(Lcom/eldarix/shopping/search/network/generated/SearchResultsV3Module;)V",
                        0);
                $composer.updateRememberedValue(moduleSeenValue);
            }
            KFunction moduleSeenFunction = (KFunction) moduleSeenValue;
            $composer.endReplaceGroup();
            Function1 onSearchV3ModuleSeen = (Function1) moduleSeenFunction;
            UniversalSearchPresenter merchantSeenPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242839077);
            boolean merchantSeenChanged = $composer.changed(merchantSeenPresenter);
            Object merchantSeenValue = $composer.rememberedValue();
            if (merchantSeenChanged || merchantSeenValue == empty) {
                // Arity 2 matches the two-parameter signature, so this value is cast to Function2
                // instead of Function1.
                merchantSeenValue = new SearchMerchantSeenReference(2, merchantSeenPresenter, UniversalSearchPresenter.class, "onSearchMerchantSeen",
                        "onSearchMerchantSeen(Lcom/eldarix/network/models/TrackerV3;Lcom/eldarix/shopping/network/api/merchantdetails/TrackingData;)V",
                        0);
                $composer.updateRememberedValue(merchantSeenValue);
            }
            KFunction merchantSeenFunction = (KFunction) merchantSeenValue;
            $composer.endReplaceGroup();
            // If the arity and this cast disagree, the cast throws ClassCastException on the first
            // pass.
            Function2 onSearchMerchantSeen = (Function2) merchantSeenFunction;
            UniversalSearchPresenter clearSearchPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242837196);
            boolean clearSearchChanged = $composer.changed(clearSearchPresenter);
            Object clearSearchValue = $composer.rememberedValue();
            if (clearSearchChanged || clearSearchValue == empty) {
                clearSearchValue = new ClearSearchReference(0, clearSearchPresenter, UniversalSearchPresenter.class, "onClearSearch", "onClearSearch()V", 0);
                $composer.updateRememberedValue(clearSearchValue);
            }
            KFunction clearSearchFunction = (KFunction) clearSearchValue;
            $composer.endReplaceGroup();
            Function0 onClearSearch = (Function0) clearSearchFunction;
            UniversalSearchPresenter focusPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242835136);
            boolean focusChanged = $composer.changed(focusPresenter);
            Object focusValue = $composer.rememberedValue();
            if (focusChanged || focusValue == empty) {
                focusValue = new SearchBarFocusRequestedReference(0, focusPresenter, UniversalSearchPresenter.class, "onSearchBarFocusRequested", "onSearchBarFocusRequested()V", 0);
                $composer.updateRememberedValue(focusValue);
            }
            KFunction focusFunction = (KFunction) focusValue;
            $composer.endReplaceGroup();
            Function0 onSearchBarFocusRequested = (Function0) focusFunction;
            UniversalSearchPresenter suggestionClickPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242832902);
            boolean suggestionClickChanged = $composer.changed(suggestionClickPresenter);
            Object suggestionClickValue = $composer.rememberedValue();
            if (suggestionClickChanged || suggestionClickValue == empty) {
                suggestionClickValue = new SuggestionClickedReference(1, suggestionClickPresenter, UniversalSearchPresenter.class, "onSuggestionClicked",
                        "onSuggestionClicked(Lcom/eldarix/shopping/network/api/models/ShopResultTitleDataModel;)V", 0);
                $composer.updateRememberedValue(suggestionClickValue);
            }
            KFunction suggestionClickFunction = (KFunction) suggestionClickValue;
            $composer.endReplaceGroup();
            Function1 onSuggestionClicked = (Function1) suggestionClickFunction;
            UniversalSearchPresenter suggestionSeenPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242830953);
            boolean suggestionSeenChanged = $composer.changed(suggestionSeenPresenter);
            Object suggestionSeenValue = $composer.rememberedValue();
            if (suggestionSeenChanged || suggestionSeenValue == empty) {
                suggestionSeenValue = new SuggestionSeenReference(1, suggestionSeenPresenter, UniversalSearchPresenter.class, "onSuggestionSeen",
                        "onSuggestionSeen(Lcom/eldarix/shopping/network/api/models/ShopResultTitleDataModel;)V", 0);
                $composer.updateRememberedValue(suggestionSeenValue);
            }
            KFunction suggestionSeenFunction = (KFunction) suggestionSeenValue;
            $composer.endReplaceGroup();
            Function1 onSuggestionSeen = (Function1) suggestionSeenFunction;
            // Plain field read, not remembered. The flag is passed by value and read again on
            // every pass, as is shouldShowAiSearchTooltip below.
            boolean shouldShowAiSearchSuggestion = searchState.shouldShowAiSearchSuggestion;
            UniversalSearchPresenter aiSearchClickPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242826472);
            boolean aiSearchClickChanged = $composer.changed(aiSearchClickPresenter);
            Object aiSearchClickValue = $composer.rememberedValue();
            if (aiSearchClickChanged || aiSearchClickValue == empty) {
                aiSearchClickValue = new AiSearchClickedReference(1, aiSearchClickPresenter, UniversalSearchPresenter.class, "onAiSearchClicked", "onAiSearchClicked(Ljava/lang/String;)V", 0);
                $composer.updateRememberedValue(aiSearchClickValue);
            }
            KFunction aiSearchClickFunction = (KFunction) aiSearchClickValue;
            $composer.endReplaceGroup();
            Function1 onAiSearchClicked = (Function1) aiSearchClickFunction;
            UniversalSearchPresenter aiSuggestionSeenPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242824321);
            boolean aiSuggestionSeenChanged = $composer.changed(aiSuggestionSeenPresenter);
            Object aiSuggestionSeenValue = $composer.rememberedValue();
            if (aiSuggestionSeenChanged || aiSuggestionSeenValue == empty) {
                aiSuggestionSeenValue = new AiSearchSuggestionSeenReference(1, aiSuggestionSeenPresenter, UniversalSearchPresenter.class, "onAiSearchSuggestionSeen",
                        "onAiSearchSuggestionSeen(Ljava/lang/String;)V", 0);
                $composer.updateRememberedValue(aiSuggestionSeenValue);
            }
            KFunction aiSuggestionSeenFunction = (KFunction) aiSuggestionSeenValue;
            $composer.endReplaceGroup();
            Function1 onAiSearchSuggestionSeen = (Function1) aiSuggestionSeenFunction;
            UniversalSearchPresenter tooltipSeenPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242819652);
            boolean tooltipSeenChanged = $composer.changed(tooltipSeenPresenter);
            Object tooltipSeenValue = $composer.rememberedValue();
            if (tooltipSeenChanged || tooltipSeenValue == empty) {
                tooltipSeenValue = new AiSearchTooltipSeenReference(0, tooltipSeenPresenter, UniversalSearchPresenter.class, "onAiSearchTooltipSeen", "onAiSearchTooltipSeen()V", 0);
                $composer.updateRememberedValue(tooltipSeenValue);
            }
            KFunction tooltipSeenFunction = (KFunction) tooltipSeenValue;
            $composer.endReplaceGroup();
            Function0 onAiSearchTooltipSeen = (Function0) tooltipSeenFunction;
            UniversalSearchPresenter tooltipDismissedPresenter = UniversalSearchPage.presenterOf(page);
            $composer.startReplaceGroup(-1242817311);
            boolean tooltipDismissedChanged = $composer.changed(tooltipDismissedPresenter);
            Object tooltipDismissedValue = $composer.rememberedValue();
            if (tooltipDismissedChanged || tooltipDismissedValue == empty) {
                tooltipDismissedValue = new AiSearchTooltipDismissedReference(0, tooltipDismissedPresenter, UniversalSearchPresenter.class, "onAiSearchTooltipDismissed", "onAiSearchTooltipDismissed()V", 0);
                $composer.updateRememberedValue(tooltipDismissedValue);
            }
            KFunction tooltipDismissedFunction = (KFunction) tooltipDismissedValue;
            $composer.endReplaceGroup();
            Function0 onAiSearchTooltipDismissed = (Function0) tooltipDismissedFunction;
            boolean shouldShowAiSearchTooltip = searchState.shouldShowAiSearchTooltip;
            // Arguments are positional, and many callbacks share a type (Function0 or Function1).
            // Swapping two of them still compiles, so their order must match SearchScreen's
            // parameters exactly.
            SearchComponents.SearchScreen(this.$searchState, this.$colors, searchHintText, performKeyboardSearch, onCancelPressed, onQueryUpdated, onFenreToClicked, resultRowOnClick, retryAction, onLogoRowItemV2Clicked,
                    onSearchV3ModuleSeen, onSearchMerchantSeen, onClearSearch, null, onSearchBarFocusRequested, onSuggestionClicked, onSuggestionSeen, shouldShowAiSearchSuggestion, onAiSearchClicked,
                    onAiSearchSuggestionSeen, shouldShowAiSearchTooltip, onAiSearchTooltipSeen, onAiSearchTooltipDismissed, $composer, 64);
        }
        // Both branches reach this line. Function2 must return an Object, and Unit.INSTANCE serves
        // as the empty result.
        return Unit.INSTANCE;
    }
}
