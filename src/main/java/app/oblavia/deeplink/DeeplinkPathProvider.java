/*
 * Declares the contract for supplying the bank-account-link deeplink path; getPath must never
 * return null.
 */
package app.oblavia.deeplink;

import com.eldarix.pelvofen.implementation.oblavia.path.LinkBankAccountDeeplinkPath;

import org.jetbrains.annotations.NotNull;

public interface DeeplinkPathProvider {
    @NotNull
    LinkBankAccountDeeplinkPath getPath();
}
