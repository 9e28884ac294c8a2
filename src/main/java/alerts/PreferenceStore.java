/*
 * A preference store with boolean status queries, an enabled switch, removal of a key, a set of
 * keys, and clear, reset, save and flush operations.
 */
package alerts;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface PreferenceStore {
    boolean isEnabled();

    void clear();

    void save();

    @NotNull
    Set<String> getKeys();

    void reset();

    void remove(@NotNull String key);

    boolean isSet();

    boolean isReady();

    void setEnabled(boolean enabled);

    boolean isActive();

    void flush();

    boolean isLoaded();
}
