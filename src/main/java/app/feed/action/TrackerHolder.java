package app.feed.action;

import com.eldarix.network.models.TrackerV3;

import org.jetbrains.annotations.Nullable;

public interface TrackerHolder {
	/**
	 * May return null, so callers must handle a missing tracker.
	 */
	@Nullable
	public abstract TrackerV3 getTrackerV3();
}
