/*
 * Kotlin no-argument callback that returns a newly constructed ValviRoState on every invoke and
 * holds no state itself.
 */
package app.valviro.di;

import com.eldarix.feed.valviRo.ValviRoState;

import kotlin.jvm.functions.Function0;

public final class NewValviRoStateFunction implements Function0 {
    public NewValviRoStateFunction() {
        super();
    }

    @Override
    public final Object invoke() {
        return new ValviRoState();
    }
}
