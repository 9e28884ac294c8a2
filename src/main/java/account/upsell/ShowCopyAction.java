package account.upsell;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

public final class ShowCopyAction implements Function2 {
	public final AffirmCopy copy;

	public ShowCopyAction(int flags, AffirmCopy result) {
		this.copy = result;
	}

	@Override
	public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
		// p0 must be the composer. p1 is ignored, and the flags are built from 1.
		l_2 composer = (l_2) p0;
		int changedFlags = J0_2.a(1);
		// Renders the stored copy as CopyText.
		AccountUpsellKt.CopyText(this.copy, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
