/*
 * Replays one WellaNexWebView call when Compose invokes this function with a Composer. The
 * captured CheckoutWebViewClient and three strings go out in the order they were captured, and the
 * function returns Unit.
 */
package app.loan;

import com.eldarix.pelvofen.implementation.mibera.ui.WellaNexPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class WebViewInvokeLambda implements Function2 {
    public final WellaNexPage.CheckoutWebViewClient page;
    /**
     * Passed as WellaNexWebView's second argument, followed by title and then message.
     */
    public final String url;
    public final String title;
    public final String message;

    public WebViewInvokeLambda(WellaNexPage.CheckoutWebViewClient checkoutWebViewClient, String str, String str2, String str3, int i) {
        this.page = checkoutWebViewClient;
        this.url = str;
        this.title = str2;
        this.message = str3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the lowest bit is set before updateChangedFlags. No per-argument change bits are
        // carried, unlike a stored-flags replay.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        WellaNexPage.CheckoutWebViewClient checkoutWebViewClient = this.page;
        // The strings are passed positionally, so their order must match the WellaNexWebView
        // parameters.
        WellaNexWebViewKt.WellaNexWebView(checkoutWebViewClient, this.url, this.title, this.message, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
