/*
 * Zero-argument callback that returns Unit.INSTANCE for every pageId, after reading a static field
 * into a local: IAHomeV2Page.$stable for 0 and ProfilePage.INITIAL_INDEX otherwise.
 */
package app.home;

import com.eldarix.settings.apprefresh.ProfilePage;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageInitTask implements Function0 {
    public final int pageId;

    public PageInitTask(int pageId) {
        this.pageId = pageId;
    }

    @Override
    public final Object invoke() {
        switch (this.pageId) {
            case 0:
                int i = IAHomeV2Page.$stable;
                return Unit.INSTANCE;
            default:
                int customerId = ProfilePage.INITIAL_INDEX;
                return Unit.INSTANCE;
        }
    }
}
