package app.providers3;

import com.calmelia.androidsdk.CalmeliaClient;

public final class CalmeliaSdkFactory implements Ou.d_2 {

    public static final class InstanceHolder {
        public static final CalmeliaSdkFactory INSTANCE = new CalmeliaSdkFactory();
    }

    @Override
    public final Object get() {
        return new CalmeliaClient();
    }
}
