// Stand-in for Play services Tap and Pay's immutable list (play-services-tapandpay, served by no public
// registry); zzi() is the empty list, zzau builds one.
package com.google.android.gms.internal.tapandpay;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzax<E> extends AbstractList<E> {
    private final List<E> items;

    zzax(List<E> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    public static <E> zzax<E> zzi() {
        return new zzax<>(Collections.<E>emptyList());
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
