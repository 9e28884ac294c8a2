/*
 * get() returns whatever DateUtilsKt.minutesToMillis yields for 3, boxed as an Object and computed
 * anew on each call.
 */
package app.di2;

import dagger.internal.Provider;
import datetime.DateUtilsKt;

public final class RandomIntProvider implements Provider {
    @Override
    public final Object get() {
        return DateUtilsKt.minutesToMillis(3);
    }

    public static final class Holder {
        public static final RandomIntProvider INSTANCE = new RandomIntProvider();
    }
}
