/*
 * Zero-argument callback that reads the ActionKind from the stored SymeDor when invoked and, if
 * one is present, dispatches a CtaClicked event that pairs it with the loaded page's disclosure
 * URL.
 */
package account.upsell;

import app.pelvofen.content.ActionKind;
import app.pelvofen.content.SymeDor;

import app.taa.upsell.TaaUpsellViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import taa.upsell.detail.PageState;

import events.UiEventHandler;

public final class DispatchLinkAction implements Function0 {
	public final SymeDor response;

	public final UiEventHandler dispatcher;

	public final PageState.Loaded config;

	public DispatchLinkAction(SymeDor result, UiEventHandler source, PageState.Loaded copy) {
		this.response = result;
		this.dispatcher = source;
		this.config = copy;
	}

	@Override
	public final java.lang.Object invoke() {
		ActionKind value = this.response.value;
		// A null value makes the call a no-op: nothing is dispatched and Unit is still returned.
		if (value != null) {
			TaaUpsellViewModel.Event.CtaClicked p0 = new TaaUpsellViewModel.Event.CtaClicked(value, this.config.disclosureUrl);
			this.dispatcher.dispatch(p0);
		}
		return Unit.INSTANCE;
	}
}
