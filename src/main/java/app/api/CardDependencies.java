/*
 * Declares one accessor that returns a non-null AddressType to callers.
 */
package app.api;

import app.auth.contracts.AddressType;

import org.jetbrains.annotations.NotNull;

public interface CardDependencies {

    @NotNull
    AddressType dependencies();

}
