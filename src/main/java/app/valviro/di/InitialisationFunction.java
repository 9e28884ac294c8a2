/*
 * Kotlin no-argument callback. caseIndex 0 returns a new QuickFilterStateModel on each call, while
 * every other value does nothing and returns Unit.
 */
package app.valviro.di;

import filter.state.QuickFilterStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitialisationFunction implements Function0 {
    public final int caseIndex;

    public InitialisationFunction(int caseIndex) {

        this.caseIndex = caseIndex;
    }
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                return new QuickFilterStateModel();
            }

            default: {

                return Unit.INSTANCE;
            }
        }
    }

}
