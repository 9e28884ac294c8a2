/*
 * Wires a VerifyEmailPresenter to a verify-email page inflated in RootActivity, then passes a
 * successful resend response to EmailResendResultHandler. One TestScheduler serves as the timer
 * for both the retry config and the presenter, so the 5-second notice ends only when the test
 * advances that scheduler. The checks cover the status url polled, the skip url kept, and the
 * notice's visibility before and after the wait.
 */
package com.eldarix.auth.implementation.identity

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import app.network.core.RetryConfig
import app.network.result.ApiResult
import app.onboarding.state.PfResultHandler
import com.eldarix.auth.network.api.request.IdentityPfScope
import com.eldarix.auth.network.gateway.AuthInternalGateway
import com.eldarix.auth.network.response.InitiateEmailVerificationResponse
import com.eldarix.central.R
import com.eldarix.central.RootActivity
import com.eldarix.monolith.flow.identitypf.IdentityPfVerifyEmailPath
import datetime.TimeMultiplier
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import melbevan.IdentityPfRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The mail sent again: the page waits for the link at the new address and says "sent" for 5 seconds. */
@RunWith(RobolectricTestRunner::class)
class EmailResendResultHandlerTest {
  @Test
  fun resentMailIsAwaitedAtItsNewAddressWithTheNoticeShownFor5Seconds() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val polled = mutableListOf<String>()
    // Records the url argument of each getEmailVerificationStatus call. Every gateway method gets
    // a Single that never emits, so each request stays pending.
    val auth = proxy(AuthInternalGateway::class.java) { name, args ->
      if (name == "getEmailVerificationStatus") polled += args[0] as String
      Single.never<Any>()
    }
    val timer = TestScheduler()
    // A real IdentityPfRepository, needed by the step path and the coordinator data; its other
    // dependencies are stubs that answer null.
    val flow = IdentityPfRepository(stub(), stub(), stub(), stub(), auth, RetryConfig(TimeMultiplier(1), timer), stub(), stub(),
      app.ixsafen.flow.IxsafenPathFactory(), stub(), "app", IdentityPfScope.values()[0], { Single.never() }, stub(), stub())
    val presenter = VerifyEmailPresenter(auth, RetryConfig(TimeMultiplier(1), timer), stub(), PfResultHandler(stub(), stub(), stub()),
      VerifyEmailPresenter.CoordinatorData.IdentityPfCoordinatorData(flow), TimeMultiplier(1),
      Schedulers.trampoline(), Schedulers.trampoline(), timer)
    // The identity flow's e-mail step, as the app inflates it.
    val step = IdentityPfVerifyEmailPath(flow, InitiateEmailVerificationResponse("http://api/resend-1", "http://api/skip-1", "http://api/status-1"))
    // The page's key comes from the "Backstack.KEY" service, so this context returns the e-mail
    // step path for that name.
    val stepContext = object : ContextWrapper(activity) {
      override fun getSystemService(name: String): Any? = if (name == "Backstack.KEY") step else super.getSystemService(name)
    }
    val page = LayoutInflater.from(activity).cloneInContext(stepContext).inflate(R.layout.verify_email_page, null) as VerifyEmailPage
    presenter.page = page
    // The presenter starts with the urls from the first response, so the handler's effect on each
    // one can be seen.
    presenter.skipUrl = "http://api/skip-1"
    presenter.resendUrl = "http://api/resend-1"
    presenter.locationUrl = "http://api/status-1"
    val notice = page.findViewById<View>(R.id.verifyEmailResendNotification)!!

    EmailResendResultHandler<Any>(presenter).accept(
      ApiResult.SuccessResponse(InitiateEmailVerificationResponse("http://api/resend-2", null, "http://api/status-2"), 200))

    // Only the response's new status url is polled; status-1 is not polled at all during the test.
    assertEquals(listOf("http://api/status-2"), polled)
    // The response carries no skip url, so the old one is kept rather than set to null.
    assertEquals("http://api/skip-1", presenter.skipUrl)
    assertEquals(View.VISIBLE, notice.visibility)
    // Virtual time on the TestScheduler: advancing 5 seconds hides the notice with no real
    // waiting.
    timer.advanceTimeBy(5, TimeUnit.SECONDS)
    assertEquals(View.GONE, notice.visibility)
  }

  private inline fun <reified T> stub(): T = proxy(T::class.java) { _, _ -> null }

  /**
   * A proxy gets a null args array for methods without parameters; it becomes an empty array, so
   * answers receive an array either way.
   */
  private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args ?: arrayOf()) })
}
