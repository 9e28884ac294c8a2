/*
 * Implements the deposit-withdraw LinkAccountPathProvider contract by returning a new
 * LinkYourAccountPath on every getPath call.
 */
package app.savings.path2;

import com.eldarix.savings.v2.implementation.accounts.path.LinkYourAccountPath;

import org.jetbrains.annotations.NotNull;

public final class LinkAccountPathProvider implements app.savings.depositwithdraw.LinkAccountPathProvider {

    @Override
    @NotNull
    public final LinkYourAccountPath getPath() {
        return new LinkYourAccountPath();
    }
}
