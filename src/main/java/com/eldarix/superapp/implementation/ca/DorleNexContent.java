package com.eldarix.superapp.implementation.ca;

import app.dorlenex.IADorleNexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.home.factory.StringIds;

public final class DorleNexContent implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final IADorleNexPage this$0;

    public DorleNexContent(IADorleNexPage iADorleNexPage) {
        this.this$0 = iADorleNexPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
        androidx.compose.runtime.Composer composer2 = composer;
        // The body runs unless the low two bits of num equal 2 and composer2.getSkipping() is true. For
        // example, num 6 gives 6 & 3 = 2, while num 7 gives 3 and always renders.
        if ((num.intValue() & 3) != 2 || !composer2.getSkipping()) {
            String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.payment_forward_search_hint, composer2, 0);
            IADorleNexPage page = this.this$0;
            // The view model is read from the presenter's state at the time this runs.
            DorleNexSearch.SearchBar(hint, page.uiEventHandler, (IADorleNexViewModel) IADorleNexPage.presenterOf(page).state.getValue(), (Boolean) page.searchActive.getValue(), null, composer2, 64);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
