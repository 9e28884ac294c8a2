package app.providers3;

import com.calmelia.androidsdk.CalmeliaClient;

public final class CalmeliaClientProvider2 implements Ou.d_2 {

    public static final class InstanceHolder {
        public static final CalmeliaClientProvider2 INSTANCE = new CalmeliaClientProvider2();
    }

    @Override
    public final Object get() {
        return new CalmeliaClient();
    }
}
