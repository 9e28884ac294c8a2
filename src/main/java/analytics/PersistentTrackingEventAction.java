/*
 * Acts as an RxJava Action bound to one tracking event and one EventTracker, and run() only reads
 * from them.
 */
package analytics;

import com.eldarix.network.models.PersistentTrackingEvent;

import io.reactivex.rxjava3.functions.Action;

import java.util.Objects;

public final class PersistentTrackingEventAction implements Action {
   public final PersistentTrackingEvent event;
   public final EventTracker tracker;

   public PersistentTrackingEventAction(PersistentTrackingEvent event, EventTracker tracker) {
      this.event = event;
      this.tracker = tracker;
   }

   @Override
   public void run() {
      // Reads the event name and the queue size; the results are not used.
      Object eventName = this.event.getData().get("event_name");
      this.tracker.queue.getQueue().size();
      // get returns null when "event_name" is missing, and Objects.toString then yields "null"
      // instead of throwing.
      Objects.toString(eventName);
   }
}
