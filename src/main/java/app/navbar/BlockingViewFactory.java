package app.navbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.navigation.ui.widget.BlockingView;

import inflater.ViewCreator;
import dagger.internal.Provider;

import app.copy.render.CopyRenderer;
import app.copy.compose.ArrayDispatcher;

public final class BlockingViewFactory implements ViewCreator {
    public final Provider blockingStateProvider;
    public final Provider<CopyRenderer> themeProvider;

    /**
     * Provider is raw here, so its CopyRenderer type is not checked at compile time.
     */
    public BlockingViewFactory(Provider providerRef, Provider blockingStateFactory) {
        this.themeProvider = providerRef;
        this.blockingStateProvider = blockingStateFactory;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // The state factory's result is cast to ArrayDispatcher, and another type throws
        // ClassCastException during inflation. Both dependencies are fetched anew for each view.
        return new BlockingView(context, attrs, this.themeProvider.get(), (ArrayDispatcher) this.blockingStateProvider.get());
    }
}
