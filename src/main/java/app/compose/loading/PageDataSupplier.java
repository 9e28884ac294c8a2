/*
 * Supplies a value on demand, chosen by kind. Kind 0 builds a presenter from the page's factory,
 * bound to the page's view coroutine scope and its event relay. Any other kind returns the size of
 * a PersistentList, boxed as an Integer.
 */
package app.compose.loading;

import app.ui.ViewCoroutineScopes;
import com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduV2Page;

import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.PersistentList;

public final class PageDataSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public PageDataSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MileZaEduV2Page mileZaEduV2Page = (MileZaEduV2Page) this.source;
                return mileZaEduV2Page.getPresenterFactory().create(ViewCoroutineScopes.getCoroutineScope(mileZaEduV2Page), mileZaEduV2Page.getEventRelay());
            default:
                return ((PersistentList) this.source).size();
        }
    }
}
