package app.loan.ui;

import app.ui.FlowHost;
import com.eldarix.incentives.implementation.GardaRoDetailPage;
import navigation3.NavigationMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs an optional callback, or navigates back from an {@link GardaRoDetailPage}.
 */
public final class GuardedCallback implements Function0 {
    /**
     * Kind 0 treats target as an optional Function0, and any other value treats it as an
     * GardaRoDetailPage.
     */
    public final int kind;
    public final Object target;

    public GuardedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 callback = (Function0) this.target;
                // A null callback is allowed here and makes the call do nothing.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                NavigationMode navigationMode = NavigationMode.GO_BACK;
                GardaRoDetailPage gardaRoDetailPage = (GardaRoDetailPage) this.target;
                // Kinds other than 0 navigate back without a null check on the page.
                FlowHost.FlowHostUtil.navigateWithUpdate(gardaRoDetailPage, null, navigationMode);
                return Unit.INSTANCE;
        }
    }
}
