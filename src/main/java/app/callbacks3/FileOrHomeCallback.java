/*
 * No-argument callback that uses its two stored objects according to kind. Kind 0 calls the first
 * object, a one-argument function, with the second, a File. Any other kind reads the metadata
 * model of a savings home state and sends a Withdraw event carrying its available balance to an
 * event handler. The caller must pair kind with matching object types, or the casts throw
 * ClassCastException.
 */
package app.callbacks3;

import app.account.metadata.MetadataState;
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState;
import events.UiEventHandler;
import savings.home.SavingsHomePresenter;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileOrHomeCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FileOrHomeCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((Function1) first).invoke((File) second);
                return Unit.INSTANCE;
            default:
                // A null metadata model gives a Withdraw event with a null balance instead of
                // failing.
                MetadataState metadataState = ((SavingsHomeUiState) second).getMetadataStateModel();
                ((UiEventHandler) first).onEvent(new SavingsHomePresenter.HomeEvent.Withdraw(metadataState != null ? metadataState.getAvailableBalance() : null));
                return Unit.INSTANCE;
        }
    }
}
