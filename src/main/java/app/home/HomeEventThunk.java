/*
 * No-argument callback. Each invoke emits NavigationToIncentivesComprehensionPage on the captured
 * page's event stream and returns Unit, so repeated invokes emit repeated events.
 */
package app.home;

import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeEventThunk implements Function0 {
    public final IAHomeV2Page page;

    public HomeEventThunk(IAHomeV2Page page) {
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.page.getEvents().emit(SuperAppUiEvent.NavigationToIncentivesComprehensionPage.INSTANCE);
        return Unit.INSTANCE;
    }
}
