/*
 * ViewCreator that inflates a PersonalizationLoadingSpinner for the given context and attributes,
 * supplying an ImageLoader and two schedulers.
 */
package app.ui.factories;

import app.cards.state.ImageLoaderProvider;
import coil.ImageLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.feed.personalizationquiz.widget.PersonalizationLoadingSpinner;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import inflater.ViewCreator;

public final class PersonalizationSpinnerFactory implements ViewCreator {
    public final Provider<Scheduler> mainScheduler;
    public final Provider<Scheduler> scheduler;
    public final ImageLoaderProvider spinnerDependencies;

    public PersonalizationSpinnerFactory(ImageLoaderProvider spinnerDependencies, Provider scheduler, Provider mainScheduler) {
        this.spinnerDependencies = spinnerDependencies;
        this.scheduler = scheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Every call builds a new view and reads all three providers again. The ImageLoader is
        // cast, so the provider must yield one, and scheduler goes before mainScheduler by
        // position.
        return new PersonalizationLoadingSpinner(context, attrs, (ImageLoader) this.spinnerDependencies.get(), this.scheduler.get(), this.mainScheduler.get());
    }
}
