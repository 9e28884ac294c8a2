/*
 * A feature flag whose check always returns false, exposed through a shared static instance.
 */
package melbevan;

import org.jetbrains.annotations.NotNull;

public final class ConstantFalse implements FeatureFlag {
	@NotNull
	public static final ConstantFalse instance = new ConstantFalse();

	@Override
	public final boolean isEnabled2() {
		return false;
	}
}
