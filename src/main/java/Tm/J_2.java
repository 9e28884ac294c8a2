/*
 * Queued step that sets an M_2 frame from a progress fraction: with no composition d yet it
 * re-queues itself into j, otherwise it passes MiscUtils.f(l, m, b), truncated to int, to v.
 */
package Tm;

public final class J_2 implements M_2.a_2 {
    public final M_2 a;
    public final float b;

    @Override
    public final void run() {
        M_2 drawable = this.a;
        i composition = drawable.d;
        if (composition == null) {
            drawable.j.add(new J_2(drawable, this.b));
        } else {
            drawable.v((int) com.airbnb.lottie.utils.MiscUtils.f(composition.l, composition.m, this.b));
        }
    }

    public J_2(M_2 drawable, float progress) {
        this.a = drawable;
        this.b = progress;
    }
}
