/*
 * Defers setting installment info on a card tab VCN page until the page is attached to a window,
 * then applies it once. The listener removes itself on the first attach, so later re-attachments
 * do not set the info again. Detach events are ignored.
 */
package app.cardtab;

import android.view.View;

import com.eldarix.card.implementation.cardtabvcn.CardTabVcnPage;
import com.eldarix.guarantee.api.models.InstallmentInfo;

import app.cardtab.ui.CardTabVcnPageBinding;

import org.jetbrains.annotations.NotNull;

/** Sets the credit info on the page's binding once the CardTabVcnPage is attached. */
public final class CreditInfoAttachListener implements View.OnAttachStateChangeListener {
    public final InstallmentInfo installmentInfo;
    public final CardTabVcnPageBinding vcnHolder;
    public final CardTabVcnPage view;

    public CreditInfoAttachListener(
            CardTabVcnPage CardTabVCNPage,
            CardTabVcnPageBinding activityCardTasksBinding2, InstallmentInfo
            installmentInfo) {
        this.view = CardTabVCNPage;
        this.vcnHolder = activityCardTasksBinding2;
        this.installmentInfo = installmentInfo;
    }

    @Override
    public void onViewAttachedToWindow(@NotNull View attachedView) {
        // Removal is from view, so the listener must have been added to that same view for the
        // one-shot behaviour to hold.
        view.removeOnAttachStateChangeListener(this);
        vcnHolder.page.setCreditInfo(installmentInfo);
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull View attachedView) {
    }
}
