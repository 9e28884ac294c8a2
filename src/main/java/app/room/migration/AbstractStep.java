/*
 * Base for database migration steps: each subclass carries two immutable integers, stepCount and
 * stepIndex, and applies its work to a SqlDatabase in execute.
 */
package app.room.migration;

import app.db.SqlDatabase;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractStep {
    @JvmField
    public final int stepCount;
    @JvmField
    public final int stepIndex;

    public AbstractStep(int stepCount, int stepIndex) {
        this.stepCount = stepCount;
        this.stepIndex = stepIndex;
    }

    public abstract void execute(@NotNull SqlDatabase database);
}
