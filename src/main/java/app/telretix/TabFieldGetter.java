/*
 * Function0 that reads the TabItem at the stored index of the stored list and returns its tab; the
 * list is read when invoke runs, not at construction.
 */
package app.telretix;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TabFieldGetter implements Function0 {

    public final List tabs;
    public final int index;

    public TabFieldGetter(List tabs, int index) {
        this.tabs = tabs;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return ((TabItem) this.tabs.get(this.index)).getTab();
    }
}
