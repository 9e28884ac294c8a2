/*
 * Holds a page container, its view model and a copy value. On each composition it forwards them,
 * with the composer it is handed, to the container's AppendCopySpan and returns Unit. The three
 * references are fixed at construction, so recomposition always renders the same captured objects.
 */
package app.callbacks4;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletPageContainer;
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable content lambda: renders the wallet page for the captured view model and copy
 * with fixed changed flags.
 */
public final class PageStateBinder implements Function2 {

    public final DigitalWalletPageContainer self;
    public final DigitalWalletViewModel viewModel;
    public final DigitalWalletViewModel.DigitalWalletCopy pageState;

    public PageStateBinder(DigitalWalletPageContainer self,
                             DigitalWalletViewModel viewModel,
                             DigitalWalletViewModel.DigitalWalletCopy pageState, int changed) {
        this.self = self;
        this.viewModel = viewModel;
        this.pageState = pageState;
    }

    @Override
    public Object invoke(Object composer, Object intValue) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer __composer = (Composer) composer;
        // The flags come from updateChangedFlags applied to a constant. They are the same on every
        // call, whatever is passed as intValue.
        int __$changed = RecomposeScopeImplKt.updateChangedFlags(3457);
        self.AppendCopySpan(viewModel, pageState, __composer, __$changed);
        return Unit.INSTANCE;
    }
}
