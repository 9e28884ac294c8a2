/*
 * Builds a presenter for one of three page types, chosen by kind, from the captured ViewGroup cast
 * to that page: 0 gives VcnDisplayPage, 1 gives CreateCardPage, and any other value gives
 * IATabbedHomePage. A group of the wrong type for its kind throws ClassCastException on invoke.
 */
package wallet.googlepay;

import android.view.ViewGroup;

import com.eldarix.card.implementation.createcard.CreateCardPage;
import com.eldarix.tabs.implementation.IATabbedHomePage;
import com.eldarix.virtualcard.implementation.VcnDisplayPage;

import kotlin.jvm.functions.Function0;

public final class ViewGroupAction implements Function0 {
    public final int kind;
    public final ViewGroup group;

    public ViewGroupAction(ViewGroup group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VcnDisplayPage page = (VcnDisplayPage) this.group;
                // The path fields, pageEvents and getSubPath() are read when invoke runs.
                return page.presenterFactory.create(page.path.origin, page.path.canAutofill, page.path.vcnDisplayInfo, page.path.vcn, page.pageEvents, page.getSubPath());
            case 1:
                return CreateCardPage.createPresenter((CreateCardPage) this.group);
            default:
                return IATabbedHomePage.createPresenter((IATabbedHomePage) this.group);
        }
    }
}
