/*
 * Adapts PageComposables.ContentSection to a two argument composable function. It passes the
 * captured page state, copy span factory and email form state along with the composer from invoke.
 */
package app.identity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.copy.render.CopySpanFactory;
import app.identity.SSN4PageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSectionLambda implements Function2 {
	public final SSN4PageState pageState;
	public final CopySpanFactory copySpanFactory;
	public final EmailFormState formState;
	public final int changed;
	
	public ContentSectionLambda(SSN4PageState pageState, CopySpanFactory copySpanFactory, EmailFormState formState, int changed) {
		this.pageState = pageState;
		this.copySpanFactory = copySpanFactory;
		this.formState = formState;
		this.changed = changed;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// changedArg must be an Integer; its value is unused.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// Unlike the wrappers that pass a fixed value, this forwards the stored changed value with
		// bit 0 set by ORing in 1.
		PageComposables.ContentSection(pageState, copySpanFactory, formState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
		return Unit.INSTANCE;
	}
}
