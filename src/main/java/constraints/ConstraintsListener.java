/*
 * Callback that receives a new ConstraintResult for a WorkSpec.
 */
package constraints;

import work.db.WorkSpec;

import org.jetbrains.annotations.NotNull;

public interface ConstraintsListener {
	void onConstraintsChanged(@NotNull WorkSpec workSpec, @NotNull ConstraintResult constraintResult);
}
