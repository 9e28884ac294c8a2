package analytics

import analytics.events5.AnalyticsEvent2
import app.di2.AppComponentImpl
import com.eldarix.central.CentralApplication
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An event whose post fails (its collect host can't be reached) waits in the tracking queue. */
@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {
  @Test
  fun eventThatCantBePostedIsStoredForTheRetryUpload() {
    val component = (RuntimeEnvironment.getApplication() as CentralApplication).applicationComponent as AppComponentImpl
    component.trackerProvider.get().trackEvent(AnalyticsEvent2.CRASH)
    val queue = component.eventTracker().queue
    // The queue file is written on its own thread; it is read there too.
    fun stored() = Single.fromCallable { queue.queue.asList().map { it.data["event_name"] } }.subscribeOn(queue.scheduler).blockingGet()
    val end = System.currentTimeMillis() + 30000
    while (AnalyticsEvent2.CRASH.standardName !in stored() && System.currentTimeMillis() < end) Thread.sleep(50)
    assertTrue(AnalyticsEvent2.CRASH.standardName in stored())
  }
}
