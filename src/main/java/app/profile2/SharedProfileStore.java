/*
 * Provides one lazily created store, kept in a static field and initialized on first request.
 */
package app.profile2;

import android.content.Context;

/**
 * Shared store object
 */
public final class SharedProfileStore extends ProfileStore {

    /**
     * Singleton instance
     */
    public static SharedProfileStore instance = null;

    /**
     * Retrieve a singleton reference
     * @return SharedProfileStore
     */
    public static SharedProfileStore getInstance(Context context) {
        if (instance == null) {
            // Initialization gets the application context, which outlives the caller's context.
            Context appContext = context.getApplicationContext();
            instance = new SharedProfileStore();
            if (!instance.initialized) {
                instance.initialized = true;
                instance.initialize(appContext);
            }
        }

        // Later calls ignore the given context and return the existing instance.
        return instance;
    }
}
