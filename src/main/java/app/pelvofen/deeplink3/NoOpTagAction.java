package app.pelvofen.deeplink3;

import com.eldarix.pelvofen.implementation.managespendingaccount.ui.ManageSpendingAccountDeepLinkPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpTagAction implements Function0 {
    @Override
    public final Object invoke() {
        // Reads stableMarker and discards it. Returns Unit with no other effect.
        int i = ManageSpendingAccountDeepLinkPage.stableMarker;
        return Unit.INSTANCE;
    }
}
