/*
 * A feature flag that always reports disabled, behaving exactly as ConstantFalse does.
 */
package melbevan;

import org.jetbrains.annotations.NotNull;

public final class DisabledFlag implements FeatureFlag {
	@NotNull
	public static final DisabledFlag instance = new DisabledFlag();

	@Override
	public final boolean isEnabled2() {
		return false;
	}
}
