package app.geolocation.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class ComposeTextLambda implements Function2 {
    public final int textRes;
    public final int colorRes;
    public final int changed;

    /**
     * The stored changed value is reused on every invoke, not the one invoke receives.
     */
    public ComposeTextLambda(int textRes, int colorRes, int changed) {
        this.textRes = textRes;
        this.colorRes = colorRes;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        z0.l_2 currentComposer = (z0.l_2) composer;
        // Sets bit 1 on the stored value: a stored 4 gives 5, and a stored 5 stays 5.
        int flags = J0_2.a(this.changed | 1);
        GeolocationEducationKt.ColoredText(this.textRes, this.colorRes, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
