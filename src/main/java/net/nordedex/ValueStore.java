package net.nordedex;

import android.content.Context;

/**
 * The autofill SDK's one shared value store, created on first use for the application.
 */
public final class ValueStore {
    private static ValueStore instance;

    public final Context context;

    private ValueStore(Context context) {
        this.context = context;
    }

    /**
     * Lazily creates the shared store; later calls return it. The application context is kept so
     * the store holds no Activity alive.
     */
    public static synchronized ValueStore getInstance(Context context) {
        if (instance == null) {
            instance = new ValueStore(context.getApplicationContext());
        }
        return instance;
    }
}
