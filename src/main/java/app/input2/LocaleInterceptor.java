/*
 * OkHttp interceptor whose locale can be replaced at runtime through setLocale.
 */
package app.input2;

import java.util.Locale;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public interface LocaleInterceptor extends Interceptor {
    void setLocale(@NotNull Locale locale);
}
