/*
 * CardCache whose getLayoutRes returns LayoutIds.savings_tab_page_v2, read on every call.
 */
package app.resources.savings;

import app.savings.transfer.CardCache;

public final class SavingsTabPageLayoutId implements CardCache {
    @Override
    public int getLayoutRes() {
        return LayoutIds.savings_tab_page_v2;
    }
}
