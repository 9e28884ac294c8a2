/*
 * Builds an SSN4Presenter when invoked. It reads the current backstack key for the context and
 * requires it to be an SSN4PagePath. It then passes that path's page data and the page's result
 * relay to the page's presenter factory.
 */
package app.identity;

import android.content.Context;


import com.eldarix.identity.shared.pages.compose.SSN4PageCompose;
import com.eldarix.identity.shared.pages.compose.SSN4Presenter;
import com.eldarix.identity.shared.path.SSN4PagePath;

import kotlin.jvm.functions.Function0;

import navigation3.BackstackKeys;

import paths.PageOptions;

public final class SSN4PresenterFactory implements Function0<SSN4Presenter> {
    public final Context context;
    public final SSN4PageCompose page;

    public SSN4PresenterFactory(Context context, SSN4PageCompose sSN4PageCompose) {
        this.context = context;
        this.page = sSN4PageCompose;
    }

    @Override // kotlin.jvm.functions.Function0
    public final SSN4Presenter invoke() {
        PageOptions key = BackstackKeys.getKey2(this.context);
        // Any other key, null included, fails with UnsupportedOperationException naming the key,
        // and a null key prints as "null".
        if (!(key instanceof SSN4PagePath)) {
            throw new UnsupportedOperationException("Unsupported path: " + key);
        }
        SSN4PagePath sSN4PagePath = (SSN4PagePath) key;
        SSN4PageCompose sSN4PageCompose = this.page;
        // The presenter factory and the result relay are read from the page at invoke time.
        return sSN4PageCompose.getPresenterFactory().create(sSN4PagePath.getPageData(), sSN4PageCompose.getResultRelay());
    }
}
