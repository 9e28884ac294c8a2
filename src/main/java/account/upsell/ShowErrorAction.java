/*
 * Wraps an AffirmCopy as a two-argument Kotlin function that, given the current Composer, renders
 * the copy through AccountUpsellKt.HeaderText and returns Unit.
 */
package account.upsell;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShowErrorAction implements Function2 {
	public final AffirmCopy copy;

	public ShowErrorAction(int flags, AffirmCopy result) {
		this.copy = result;
	}

	@Override
	public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
		// composerArg must be the composer. changedArg is ignored, and the flags are built from 1.
		Composer composer = (Composer) composerArg;
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		// Only the call target differs from ShowCopyAction, which renders the same copy type with
		// ContentText.
		AccountUpsellKt.HeaderText(this.copy, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
