/*
 * Creates the UpdateEmailPage presenter when invoked. It looks up the current backstack key for
 * the context and insists that it is an UpdateEmailPath. It then builds UpdateEmailPageData from
 * the path's resend-email URL and email link coordinator. That data and the page's result relay go
 * to the page's presenter factory.
 */
package app.identity;

import android.content.Context;

import text.TextJoiner;

import com.eldarix.identity.shared.pages.compose.UpdateEmailPage;
import com.eldarix.identity.shared.path.UpdateEmailPath;

import kotlin.jvm.functions.Function0;

import navigation3.BackstackKeys;

import paths.PageOptions;

public final class UpdateEmailPresenterFactory implements Function0 {
    public final Context context;
    public final UpdateEmailPage page;

    public UpdateEmailPresenterFactory(Context context, UpdateEmailPage updateEmailPage) {
        this.context = context;
        this.page = updateEmailPage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = UpdateEmailPage.$stable;
        PageOptions pageOptions = BackstackKeys.getKey2(this.context);
        if (!(pageOptions instanceof UpdateEmailPath)) {
            // Any other key, null included, ends in UnsupportedOperationException whose message
            // joins the prefix and the key through TextJoiner.concat.
            throw new UnsupportedOperationException(TextJoiner.concat("Unsupported path: ", pageOptions));
        }
        UpdateEmailPath updateEmailPath = (UpdateEmailPath) pageOptions;
        UpdateEmailPageData updateEmailPageData = new UpdateEmailPageData(updateEmailPath.getResendEmailUrl(), updateEmailPath.getEmailLinkCoordinator());
        UpdateEmailPage updateEmailPage = this.page;
        // The presenter factory and the result relay are read from the page at invoke time.
        return updateEmailPage.getPresenterFactory().create(updateEmailPageData, updateEmailPage.getResultRelay());
    }
}
