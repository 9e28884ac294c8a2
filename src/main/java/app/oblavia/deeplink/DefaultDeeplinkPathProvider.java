/*
 * Implements DeeplinkPathProvider by returning the shared LinkBankAccountDeeplinkPath.INSTANCE, so
 * every call on every instance yields the same path object.
 */
package app.oblavia.deeplink;

import com.eldarix.pelvofen.implementation.oblavia.path.LinkBankAccountDeeplinkPath;

public final class DefaultDeeplinkPathProvider implements DeeplinkPathProvider  {

    @Override
    public final LinkBankAccountDeeplinkPath getPath() {
        return LinkBankAccountDeeplinkPath.INSTANCE;
    }
}
