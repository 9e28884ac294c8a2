/*
 * Does the same lookup as TabFieldGetter, but typed to ArrayList and with the constructor taking
 * the index before the list.
 */
package app.telretix;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TabFieldListGetter implements Function0 {

    public final ArrayList tabs;
    public final int index;

    public TabFieldListGetter(int index, ArrayList tabs) {
        this.tabs = tabs;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // An index outside the list's bounds throws IndexOutOfBoundsException here, at invoke
        // time.
        return ((TabItem) this.tabs.get(this.index)).getTab();
    }
}
