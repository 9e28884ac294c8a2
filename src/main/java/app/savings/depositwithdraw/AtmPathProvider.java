package app.savings.depositwithdraw;

import com.eldarix.savings.v2.implementation.atm.path.AtmAccessPath;

import org.jetbrains.annotations.NotNull;

/**
 * Contract that supplies a non-null AtmAccessPath and takes no arguments.
 */
public interface AtmPathProvider {
    @NotNull
    AtmAccessPath getPath();
}
