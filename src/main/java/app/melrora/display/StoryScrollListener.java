package app.melrora.display;

import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPage;

import app.ui.FlowHost;

import androidx.compose.ui.input.pointer.PointerInputChange;

import R0.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoryScrollListener implements Function2 {
    public final MelroRaDisplayPage $page;

    public StoryScrollListener(MelroRaDisplayPage page) {
        this.$page = page;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange change = (PointerInputChange) obj;
        float floatValue = (Float) obj2;
        // Both tests must hold; a value of exactly 60 does not restart the flow.
        if (f_2.f(change.c) > f_2.f(change.g) && floatValue > 60.0F) {
            // getClass() throws NullPointerException if page is null, before restartFlow runs.
            this.$page.getClass();
            FlowHost.FlowHostUtil.restartFlow(this.$page);
        }
        return Unit.INSTANCE;
    }
}
