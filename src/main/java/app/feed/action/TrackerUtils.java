/*
 * Holds two helpers: one passes three booleans in order to Composer.X, and the other appends a
 * TrackerV3 and a suffix to a builder and returns the builder's full text.
 */
package app.feed.action;

import com.eldarix.network.models.TrackerV3;

import androidx.compose.runtime.Composer;

public final class TrackerUtils {
	public static final void setFlags(Composer composer, boolean  arg1, boolean  arg2, boolean  arg3) {
		composer.X(arg1);
		composer.X(arg2);
		composer.X(arg3);
	}

	public static final java.lang.String appendTracker(java.lang.StringBuilder builder, TrackerV3 trackerV3, java.lang.String s) {
		java.lang.String result = builder.append(trackerV3).append(s).toString();
		return result;
	}

}
