/*
 * Merges the analytics-tracker and tracking-listener contracts into one type and adds no members.
 */
package analytics;

public interface CombinedAnalyticsTracker extends AnalyticsTracker, TrackingListener {
}
