// Stand-in for Play services Tap and Pay's immutable list builder (play-services-tapandpay, served by no
// public registry): zzb adds an element, zzc builds the list.
package com.google.android.gms.internal.tapandpay;

import java.util.ArrayList;
import java.util.List;

public final class zzau<E> {
    private final List<E> items = new ArrayList<>();

    public zzau<E> zzb(E element) {
        items.add(element);
        return this;
    }

    public zzax<E> zzc() {
        return new zzax<>(items);
    }
}
