/*
 * Maps a tick to a Single that fetches four killswitch flags, ignoring the tick value itself. The
 * source is either a KillswitchManager or a String depending on the constructor, and only the
 * manager form works with apply.
 */
package app.sources

import app.featureflags2.StandardExperimentFlag
import app.killswitch.KillswitchManager
import app.killswitch.flags.KillswitchFlag
import app.killswitch.flags.TestModeOffFlag
import app.killswitch.flags.DegradedExperienceFlag
import app.killswitch.flags.KillswitchTestModeFlag
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class SourceMapper : Function<Long, Single<Map<StandardExperimentFlag, Boolean>>> {
    @JvmField
    val source: Any?

    constructor(manager: KillswitchManager?) {
        source = manager
    }

    constructor(text: String) {
        source = text
    }

    /**
     * Returns a CharSequence as it is and any other object through toString; it does not read
     * source.
     */
    fun toCharSequence(value: Any): CharSequence {
        return if (value is CharSequence) value else value.toString()
    }

    override fun apply(value: Long): Single<Map<StandardExperimentFlag, Boolean>> {
        // An instance built from the String constructor makes this cast throw ClassCastException.
        val manager = source as KillswitchManager
        val flags = arrayOf<StandardExperimentFlag>(
            KillswitchFlag,
            DegradedExperienceFlag,
            KillswitchTestModeFlag,
            TestModeOffFlag
        )
        return manager.featureFlagUseCase.fetchFlags(*flags)
    }
}
