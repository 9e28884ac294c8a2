package app.identity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;
import app.identity.KbaPageState;
import app.statements.bindings.GetAccountStatement;

import com.eldarix.savings.v2.implementation.statements.ui.StatementsUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// variant 0 calls KbaScreen, any other value calls StatementCard
public final class KbaScreenOrStatementCardLambda implements Function2 {
	public final int variant;
	public final Object state;
	public final Object callback;
	
	/**
	 * changed is dropped; each variant passes its own fixed flags, 65 or 1.
	 */
	public KbaScreenOrStatementCardLambda(Object state, int changed, int variant, Object callback) {
		this.variant = variant;
		this.state = state;
		this.callback = callback;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// state and callback must fit the variant. Variant 0 needs KbaPageState and
		// UiEventHandler, any other value needs GetAccountStatement and Function0; otherwise
		// the cast throws.
		switch (variant) {
			case 0: {
				KbaScreenComposables.KbaScreen((KbaPageState) state, (UiEventHandler) callback, composer, RecomposeScopeImplKt.updateChangedFlags(65));
				return Unit.INSTANCE;
			}
			default: {
				StatementsUiKt.StatementCard((GetAccountStatement) state, (Function0) callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
		}
	}
}
