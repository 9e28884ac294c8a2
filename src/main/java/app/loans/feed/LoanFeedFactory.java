/*
 * Dagger factory that assembles a GuaranteePfController. Each get call pulls a fresh value from
 * every stored provider and from the helper, and creates a new CardTabFenviRixPathProvider and
 * TabsPathFactory. Go by the types in get rather than the field names: repository supplies
 * MibeRaDetailsFactory, environment supplies MoneyFormatter2 and settings supplies User2.
 */
package app.loans.feed;

import app.guarantee.compose.GuaranteeEntryProvider;
import app.fenvirix.CardTabFenviRixPathProvider;
import app.money.MoneyFormatter2;
import app.telretix.TabsPathFactory;
import app.mibera.MibeRaDetailsFactory;
import app.user2.User2;

import loaders.ChangeObserverFactory;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

public final class LoanFeedFactory implements dagger.internal.Factory {
	public final javax.inject.Provider<MibeRaDetailsFactory> repository;

	public final GuaranteeEntryProvider helper;

	public final javax.inject.Provider<Scheduler> ioScheduler;

	public final javax.inject.Provider<Scheduler> mainScheduler;

	public final javax.inject.Provider<MoneyFormatter2> environment;

	public final javax.inject.Provider<Locale> locale;

	public final javax.inject.Provider<User2> settings;

	/**
	 * Raw providers are stored unchecked in typed fields, so a provider of the wrong type fails
	 * only later, with ClassCastException inside get.
	 */
	public LoanFeedFactory(javax.inject.Provider repository, GuaranteeEntryProvider helper, javax.inject.Provider ioScheduler, javax.inject.Provider mainScheduler, javax.inject.Provider environment, javax.inject.Provider locale, javax.inject.Provider settings) {
		this.repository = repository;
		this.helper = helper;
		this.ioScheduler = ioScheduler;
		this.mainScheduler = mainScheduler;
		this.environment = environment;
		this.locale = locale;
		this.settings = settings;
	}

	@Override
	public final java.lang.Object get() {
		MibeRaDetailsFactory pfdFactory = this.repository.get();
		CardTabFenviRixPathProvider pathProvider = new CardTabFenviRixPathProvider();
		// The helper's result is cast to ChangeObserverFactory, and any other type throws here.
		ChangeObserverFactory stateStorage = (ChangeObserverFactory) this.helper.get();
		Scheduler io = this.ioScheduler.get();
		Scheduler main = this.mainScheduler.get();
		MoneyFormatter2 formatter = this.environment.get();
		Locale localeFactory = this.locale.get();
		User2 user2Factory = this.settings.get();
		TabsPathFactory pathFactory = new TabsPathFactory();
		// The argument order must match the controller's constructor: details factory, path
		// provider, state storage, io and main schedulers, formatter, locale, user, and path
		// factory.
		return new GuaranteePfController(pfdFactory, pathProvider, stateStorage, io, main, formatter, localeFactory, user2Factory, pathFactory);
	}
}
