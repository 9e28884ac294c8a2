package sdk.ext;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared instance, and getVersion delegates to ExtensionVersion on every call with no
 * caching.
 */
public final class ExtensionVersionProvider {
    @NotNull
    public static final ExtensionVersionProvider instance = new ExtensionVersionProvider();

    public final int getVersion() {
        return ExtensionVersion.readVersion();
    }
}
