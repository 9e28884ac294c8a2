/*
 * Wraps one call to MelmeRenDetailsScreen.showCancelTransferModal as a two-argument function that
 * takes a Composer and an Integer. The constructor captures the handler, the modal data, the
 * transfer id and the reason, and invoke passes them on unchanged and returns Unit.INSTANCE.
 */
package app.pelsario.handlers;

import com.eldarix.savings.v2.network.money.GetMelmeRenMobileResponseCancelTransferModal;

import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsScreen;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CancelModalLambda implements Function2 {
    public final UiEventHandler $callback;
    public final GetMelmeRenMobileResponseCancelTransferModal $cancelModal;
    public final String $transferId;
    public final String $reason;

    /**
     * The trailing int is accepted but not stored, so invoke always passes updateChangedFlags(9)
     * whatever the caller gave.
     */
    public CancelModalLambda(UiEventHandler uiEventHandler, GetMelmeRenMobileResponseCancelTransferModal getMelmeRenMobileResponseCancelTransferModal, String str, String str2, int i) {
        this.$callback = uiEventHandler;
        this.$cancelModal = getMelmeRenMobileResponseCancelTransferModal;
        this.$transferId = str;
        this.$reason = str2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        MelmeRenDetailsScreen.showCancelTransferModal(this.$callback, this.$cancelModal, this.$transferId, this.$reason, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
