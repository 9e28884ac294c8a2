/*
 * Contract for creating a BrowserCanadaPath from two strings, both required non-null.
 */
package app.browser2;

import com.eldarix.browser.implementation.ca.BrowserCanadaPath;

import org.jetbrains.annotations.NotNull;

public interface CanadaBrowserPathFactory {

    @NotNull
    BrowserCanadaPath create(@NotNull String str, @NotNull String str2);
}
