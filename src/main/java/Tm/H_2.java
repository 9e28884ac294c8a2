/*
 * Runnable that updates layer s of an M_2 with e.d() while holding the drawable's semaphore Q.
 * When M_2.V and O are both true, it then posts the drawable's B_2 tag-0 runnable to the main
 * thread. It returns at once if s is null.
 */
package Tm;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class H_2 implements Runnable {
    public final M_2 d;

    public H_2(M_2 drawable) {
        this.d = drawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        M_2 drawable = this.d;
        Semaphore semaphore = drawable.Q;
        com.airbnb.lottie.model.layer.CompositionLayer layer = drawable.s;
        if (layer == null) {
            return;
        }
        try {
            semaphore.acquire();
            layer.s(drawable.e.d());
            if (M_2.V && drawable.O) {
                // The main-thread Handler and the B_2 runnable are built on the first post and
                // reused for every later post.
                if (drawable.R == null) {
                    drawable.R = new Handler(Looper.getMainLooper());
                    drawable.S = new B_2(drawable, 0);
                }
                drawable.R.post(drawable.S);
            }
        } catch (InterruptedException unused) {
            // interrupted while waiting for the lock: this update is skipped
        } finally {
            semaphore.release();
        }
    }
}
