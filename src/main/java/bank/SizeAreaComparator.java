/*
 * Raw Comparator that casts both arguments to Size, so comparing any other type throws
 * ClassCastException.
 */
package bank;

import android.util.Size;

import java.util.Comparator;

// Orders sizes by area, ascending or descending
public final class SizeAreaComparator implements Comparator {

    public final boolean descending;


    public SizeAreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Size size2 = (Size) o1;
        Size size1 = (Size) o2;
        // Areas are computed as long, so 65536 x 65536 = 2^32 does not overflow. signum limits the
        // result to -1, 0 or 1, so negating it for descending order is exact.
        int signum = Long.signum(((long) size2.getWidth() * size2.getHeight()) - ((long) size1.getWidth() * size1.getHeight()));
        return descending ? signum * -1 : signum;
    }
}
