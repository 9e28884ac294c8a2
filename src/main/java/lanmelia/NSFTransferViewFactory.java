/*
 * Inflater hook that builds an NSFTransferPage whenever createView is called. Each call reads a
 * NavigationHost, a RefWatcher, an ArrayDispatcher and a LorvaTorLauncher from the injected
 * providers and factories. The NsfTransferPresenter.Factory is passed on as is. The field names do
 * not describe the values they supply, so read the casts and declared types in createView.
 */
package lanmelia;

import com.squareup.leakcanary.RefWatcher;

import alerts.LorvaTorLauncher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.pelvofen.transfer.NsfTransferPresenter;
import app.lorvator.FlowFactory;

import com.eldarix.pelvofen.implementation.nsf.ui.NSFTransferPage;

import inflater.ViewCreator;

import navigation3.NavigationHost;

import dagger.internal.Provider;

public final class NSFTransferViewFactory implements ViewCreator {
	public final SessionFactory resourcesProvider;
	public final Provider<NavigationHost> presenterProvider;
	public final NsfTransferPresenter.Factory interactorFactory;
	public final Provider<RefWatcher> viewModelProvider;
	public final FlowFactory dataProvider;

	/**
	 * Raw Provider parameters are assigned to typed fields without checks, so the wrong provider
	 * in a slot fails only when createView calls get().
	 */
	public NSFTransferViewFactory(
		Provider presenterProvider,
		NsfTransferPresenter.Factory interactorFactory,
		Provider viewModelProvider,
		SessionFactory resourcesProvider,
		FlowFactory dataProvider
	) {
		this.presenterProvider = presenterProvider;
		this.interactorFactory = interactorFactory;
		this.viewModelProvider = viewModelProvider;
		this.resourcesProvider = resourcesProvider;
		this.dataProvider = dataProvider;
	}

	@Override
	public final View createView(Context context, AttributeSet attributeSet) {
		NavigationHost navigationHost = this.presenterProvider.get();
		RefWatcher refWatcher = this.viewModelProvider.get();
		// The cast shows that resourcesProvider yields the ArrayDispatcher and dataProvider yields
		// the LorvaTorLauncher.
		ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.resourcesProvider.get();
		LorvaTorLauncher lorvaTorLauncher = (LorvaTorLauncher) this.dataProvider.get();

		// The factory is handed to the page without being invoked here.
		NsfTransferPresenter.Factory interactorProvider = this.interactorFactory;

		// The page takes context first, navigation host second and attribute set third, so the
		// argument order does not follow this method's parameters.
		return new NSFTransferPage(context, navigationHost, attributeSet, interactorProvider, refWatcher, arrayDispatcher, lorvaTorLauncher);
	}
}
