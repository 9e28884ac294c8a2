/*
 * Runnable that branches on the int tag d: tag 0 casts e to M_2 and asks that drawable's callback,
 * if one is set, to invalidate it; any other tag invokes e as a Function0.
 */
package Tm;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class B_2 implements Runnable {

    public final int d;
    public final Object e;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.d) {
            case 0:
                M_2 drawable = (M_2) this.e;
                Drawable.Callback callback = drawable.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                }
                return;
            // Every tag other than 0 lands here, so e must hold a Function0 or the cast throws.
            default:
                ((Function0) this.e).invoke();
                return;
        }
    }

    public B_2(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }
}
