/*
 * Anything that carries a TrackerV3, which may be null.
 */
package app.feed.action

import com.eldarix.network.models.TrackerV3

interface TrackerHolder {
	val trackerV3: TrackerV3?
}
