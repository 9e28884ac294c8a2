/*
 * Each get() call asks the wrapped ViewModelFactory for a SettingsNavigationComponent and wraps it
 * in a new UpdateEmailActionHandler.
 */
package app.di.providers5;

import settings.ui.SettingsNavigationComponent;

import settings.ui.ViewModelFactory;

import dagger.internal.Factory;

public final class UiModelProvider implements Factory {
    public final ViewModelFactory source;

    public UiModelProvider(ViewModelFactory viewModelFactory) {
        this.source = viewModelFactory;
    }

    @Override
    public final Object get() {
        // The source result is cast, so get() throws ClassCastException if the factory yields any
        // other type.
        SettingsNavigationComponent settingsNavigationComponent = (SettingsNavigationComponent) this.source.get();
        return new UpdateEmailActionHandler(settingsNavigationComponent);
    }
}
