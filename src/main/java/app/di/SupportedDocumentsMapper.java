/*
 * RxJava Function that passes a Unit emission to RemoteSupportedDocumentsRepository.b, together
 * with a static helper that computes a map capacity for an iterable.
 */
package app.di;

import com.ixsafen.android.sdk.capture.document.supported.data.repository.RemoteSupportedDocumentsRepository;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class SupportedDocumentsMapper implements Function {
    /**
     * Applies MapsKt.mapCapacity to CollectionsKt.k(iterable) and raises the result to minCapacity
     * when it is smaller.
     */
    public static int capacityFor(Iterable iterable, int minCapacity) {
        return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.k(iterable)), minCapacity);
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        // Any non-null input that is not Unit fails this cast with ClassCastException.
        return RemoteSupportedDocumentsRepository.b((Unit) obj);
    }
}
