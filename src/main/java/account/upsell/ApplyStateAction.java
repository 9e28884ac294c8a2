/*
 * Adapts a page state and an event handler into a two-argument Kotlin function that redraws the
 * account upsell screen. Each invoke casts its first argument to the Compose Composer, builds
 * changed flags and passes both stored fields to AccountUpsellKt.AccountUpsellScreen.
 */
package account.upsell;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import taa.upsell.detail.TaaUpsellDetailPageState;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ApplyStateAction implements Function2 {
	public final TaaUpsellDetailPageState source;

	public final UiEventHandler dispatcher;

	public ApplyStateAction(TaaUpsellDetailPageState result, UiEventHandler source, int flags) {
		this.source = result;
		this.dispatcher = source;
	}

	@Override
	public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
		// composerArg must be the composer, or this throws ClassCastException. changedArg is ignored.
		Composer composer = (Composer) composerArg;
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
		AccountUpsellKt.AccountUpsellScreen(this.source, this.dispatcher, composer, changedFlags);
		// Returning Unit satisfies the Kotlin Function2 contract, so callers treat this as a plain
		// composable lambda.
		return Unit.INSTANCE;
	}
}
