/*
 * Loads a PfResult asynchronously for an optional tab and variant. Defaults applies a bit mask
 * that nulls chosen arguments before it calls load.
 */
package loaders;

import app.guarantee.jaldelin.PromptTab;
import app.guarantee.jaldelin.PromptVariant;
import app.guarantee.jaldelin.PromptVariant.NewUserExperience;
import app.onboarding.state.PfResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultLoader {
	@NotNull
	Single<PfResult> load(@Nullable PromptTab promptTab, @Nullable PromptVariant promptVariant);

	final class Defaults {
		// Each set bit in mask replaces the matching argument with null.
		public static Single loadDefault(ResultLoader resultLoader, PromptTab promptTab, NewUserExperience promptVariant, int mask) {
			// Example: mask 3 calls load(null, null), and mask 2 keeps the tab and passes a null
			// variant. Bits above the lowest two have no effect.
			if ((mask & 1) != 0) {
				promptTab = null;
			}
			if ((mask & 2) != 0) {
				promptVariant = null;
			}
			return resultLoader.load(promptTab, promptVariant);
		}
	}
}
