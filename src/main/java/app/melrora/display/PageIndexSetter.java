package app.melrora.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import z0.o0_2;

public final class PageIndexSetter implements Function1 {
    public final o0_2 $pageIndex;

    public PageIndexSetter(o0_2 pageIndex) {
        this.$pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an Integer fails this cast with ClassCastException.
        this.$pageIndex.e((Integer) obj);
        return Unit.INSTANCE;
    }
}
