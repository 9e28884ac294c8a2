/*
 * View contract for a loan feed screen. show receives optional education copies, primary and
 * secondary actions, a PfResult callback and a navigation mode, and dismiss hides the view;
 * DefaultImpls supplies the Kotlin default for the mode.
 */
package app.loans.feed;

import app.pelvofen.content.PrepurchasesFlowCopies;
import app.onboarding.state.PfResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navigation3.NavigationMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoanFeedView {
	public abstract void show(@Nullable PrepurchasesFlowCopies mibeRaEducationInfo, @NotNull Function0<Unit> primaryAction, @NotNull Function0<Unit> secondaryAction, @NotNull Function1<? super PfResult, Unit> pfCallback, @NotNull NavigationMode navigationMode);

	public abstract void dismiss();

	public static final class DefaultImpls {
		// Shows with the default APPEND navigation mode.
		public static void show$default(LoanFeedView loanFeedView, PrepurchasesFlowCopies mibeRaEducationInfo, Function0 primaryAction, Function0 secondaryAction, Function1 pfCallback) {
			// Every other argument is passed through unchanged, and only the mode is filled in.
			loanFeedView.show(mibeRaEducationInfo, primaryAction, secondaryAction, pfCallback, NavigationMode.APPEND);
		}

	}
}
