/*
 * Lazy supplier that calls create on the page's presenter factory, passing the page's UI event
 * handler. It calls create again on each invocation.
 */
package app.vcn;

import com.eldarix.pelvofen.implementation.unload.ui.VcnUnloadConfirmationPage;

import kotlin.jvm.functions.Function0;

public final class VcnUnloadProvider implements Function0 {
    @Override
    public final Object invoke() {
        return this.this$0.getPresenterFactory().create(this.this$0.getUiEventHandler());
    }

    public final VcnUnloadConfirmationPage this$0;

    public VcnUnloadProvider(VcnUnloadConfirmationPage page) {
        this.this$0 = page;
    }
}
