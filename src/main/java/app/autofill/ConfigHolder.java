/*
 * Holds one F_2 reference in a final field, fixed at construction.
 */
package app.autofill;

import com.quatalor.browsersdk.model.F_2;

public final class ConfigHolder {
    public final F_2 config;

    public ConfigHolder(F_2 config) {
        this.config = config;
    }
}
