/*
 * CountProvider whose getCount returns LayoutIds.savings_home_page_v2, read fresh on each call.
 */
package app.resources.savings;

import app.savings.transfer.CountProvider;

public final class SavingsHomePageLayoutId implements CountProvider {
    @Override
    public int getCount() {
        return LayoutIds.savings_home_page_v2;
    }
}
