package app.savings.depositwithdraw;

import com.eldarix.savings.v2.implementation.accounts.path.LinkYourAccountPath;

import org.jetbrains.annotations.NotNull;

/**
 * Contract that supplies a non-null LinkYourAccountPath and takes no arguments.
 */
public interface LinkAccountPathProvider {
    @NotNull
    LinkYourAccountPath getPath();
}
