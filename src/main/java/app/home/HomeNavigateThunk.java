package app.home;

import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke emits AlveVioBottomSheetDismissed again, and nothing here filters out repeated
 * events.
 */
public final class HomeNavigateThunk implements Function0 {
    public final IAHomeV2Page page;

    public HomeNavigateThunk(IAHomeV2Page page) {
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.page.getEvents().emit(SuperAppUiEvent.AlveVioBottomSheetDismissed.INSTANCE);
        return Unit.INSTANCE;
    }
}
