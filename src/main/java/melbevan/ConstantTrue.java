/*
 * A feature flag whose check always returns true, exposed through a shared static instance.
 */
package melbevan;

import org.jetbrains.annotations.NotNull;

public final class ConstantTrue implements FeatureFlag {
	@NotNull
	public static final ConstantTrue instance = new ConstantTrue();

	@Override
	public final boolean isEnabled2() {
		return true;
	}
}
