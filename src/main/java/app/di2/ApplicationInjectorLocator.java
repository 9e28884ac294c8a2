package app.di2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Finds the application component from any context: the Application answers the injector service
 * name with its component (see CentralApplication.getSystemService).
 */
public final class ApplicationInjectorLocator {

    public static final String INJECTOR_SERVICE = "com.eldarix.injector_service";

    private ApplicationInjectorLocator() {
    }

    @NotNull
    public static AppComponentImpl getInjector(@NotNull Context context) {
        return (AppComponentImpl) context.getApplicationContext().getSystemService(INJECTOR_SERVICE);
    }
}
