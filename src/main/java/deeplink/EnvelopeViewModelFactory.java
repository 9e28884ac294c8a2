/*
 * Builds a PelvoFenDeepLinkHandler on each get() call. It reads a JsonConverter, a LocaleProvider,
 * a DeepLinkViewModel and an Envelope from injected providers and creates a new TabsPathFactory
 * for every handler. The field names do not match what the providers supply, so the casts in get()
 * show which value each one provides.
 */
package deeplink;

import features.DeepLinkViewModel;

import dagger.internal.Provider;

import app.json2.JsonConverter;
import app.input2.LocaleProvider;
import app.telretix.TabsPathFactory;
import app.provider2.EnvelopeProvider;

import com.eldarix.envelope_sdk.Envelope;

public final class EnvelopeViewModelFactory implements Provider {
	public final Provider presenterProvider;
	public final Provider repositoryProvider;
	public final Provider<JsonConverter> sessionProvider;
	public final EnvelopeProvider envelopeProvider;

	/**
	 * The constructor order is repository, presenter, envelope, then session. It differs from the
	 * field order, and these are raw Provider types, so a swap still compiles.
	 */
	public EnvelopeViewModelFactory(
		Provider repositoryProvider,
		Provider presenterProvider,
		EnvelopeProvider envelopeProvider,
		Provider sessionProvider
	) {
		this.sessionProvider = sessionProvider;
		this.repositoryProvider = repositoryProvider;
		this.presenterProvider = presenterProvider;
		this.envelopeProvider = envelopeProvider;
	}

	@Override
	public final Object get() {
		JsonConverter sessionConverter = this.sessionProvider.get();
		// repositoryProvider supplies the LocaleProvider, and presenterProvider below supplies the
		// DeepLinkViewModel.
		LocaleProvider localeProvider = (LocaleProvider) this.repositoryProvider.get();
		DeepLinkViewModel viewModel = (DeepLinkViewModel) this.presenterProvider.get();

		return new PelvoFenDeepLinkHandler(
			sessionConverter,
			localeProvider,
			viewModel,
			new TabsPathFactory(),
			(Envelope) this.envelopeProvider.get()
		);
	}
}
