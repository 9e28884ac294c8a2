/*
 * Makes each wrapped request wait for a usable session before its original call runs. The
 * decorator checks the shared expiresAt through ExpiryMaybeSupplier, uses the lazily built refresh
 * stream fromNetwork as the other source, and hands the resulting value to SessionValidMapper on
 * ioScheduler. A refresh updates expiresAt and sessionAriHolder and reports analytics. All
 * requests through one instance therefore share that state. A refresh response that fails the
 * mapper's check is returned in place of the original response.
 */
package network.decorator

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import app.analytics.LogLevel
import app.core.ForegroundStateProvider
import app.network.result.SingleTransformerFactory
import app.rx.subjects.ValueRelay
import app.session2.SessionApi
import retrofit2.Response
import com.eldarix.network.models.INCORRECT_FORMAT
import com.eldarix.network.models.SessionResponse
import datetime.Clock
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer
import java.text.ParseException
import java.util.Date
import okhttp3.Request

/**
 * 会话确保装饰器，用于在执行受保护的 API 请求前，确保当前使用的授权会话（Session）是有效的。
 *
 * 它通过两种方式来确保会话的有效性：
 * 1. 检查本地会话的过期时间（expiresAt）。
 * 2. 当本地过期时间不可用时，执行刷新会话的网络请求。
 *
 * 会话检查完成后，后续处理切换到 [ioScheduler] 上执行。
 *
 * @param clock 时钟。
 * @param service 用于刷新会话的网络服务接口。
 * @param appState 应用前台状态
 * @param trackingGateway 用于记录会话刷新事件。
 */
class EnsureSessionDecorator(
  val clock: Clock,
  val service: SessionApi,
  val appState: ForegroundStateProvider,
  val trackingGateway: CombinedAnalyticsTracker,
  val ioScheduler: Scheduler,
  val sessionAriHolder: ValueRelay<String>
) : SingleTransformerFactory {

  /**
   * Null until a refresh supplies a parseable expires value. It stays null when the parse fails or
   * expires is absent, so ExpiryMaybeSupplier then yields nothing and the refresh path is taken.
   */
  var expiresAt: Date? = null

  /**
   * 懒加载的会话刷新流：请求会话，成功返回时交给 [SessionRefreshConsumer] 处理，
   * 出错时由 [RefreshErrorConsumer] 记录错误。
   */
  private val fromNetwork: Observable<out Any> by lazy {
    // Built once per decorator on first use and reused by every transformer. It always passes true
    // for force.
    service.createSession(true)
      .doOnSuccess(SessionRefreshConsumer(this))
      .doOnError(RefreshErrorConsumer(this))
      .toObservable()
  }

  /**
   * Inside ensureSession, `this` is the upstream Single, not the decorator. SessionValidMapper
   * receives either the Date emitted by ExpiryMaybeSupplier or the refresh Response. A Date never
   * matches its Response test, so it always runs the original request.
   */
  override fun <T : Any> createTransformer(request: Request): SingleTransformer<Response<T>, Response<T>> = SingleTransformer { single -> single.ensureSession() }

  /**
   * 核心逻辑：先检查本地过期时间，必要时刷新会话，然后交给 [SessionValidMapper] 决定是否执行原始请求。
   */
  private fun <T : Any> Single<Response<T>>.ensureSession(): Single<Response<T>> = Observable.e(
    expiryCheck(), fromNetwork
  )
    .q()
    .observeOn(ioScheduler)
    .flatMap(SessionValidMapper(this))

  /**
   * 检查本地会话是否仍然可用。
   * 如果可用，发射过期时间；否则直接完成，从而转向网络刷新。
   */
  private fun expiryCheck(): Observable<Any> = MaybeDefer<Any>(ExpiryMaybeSupplier(this))
    .toObservable()

  /**
   * 根据会话检查的结果决定后续流程：如果结果是一个失败的会话响应，则直接返回该响应；
   * 否则执行上游的原始请求。
   * @property single 上游的原始网络请求。
   */
  class SessionValidMapper<T : Any>(private val single: Single<Response<T>>) : Function<Any, Single<Response<T>>> {
    // In the failure case, the session Response is returned to a caller expecting Response<T>. Its
    // body type is not checked, so the cast is unchecked.
    @Suppress("UNCHECKED_CAST")
    override fun apply(result: Any): Single<Response<T>> =
      if (result is Response<*> && !result.a.d()) Single.just(result) as Single<Response<T>> else single
  }

  /**
   * 消费会话刷新的响应。
   * @property decorator 装饰器实例，用于更新会话的过期时间。
   */
  private class SessionRefreshConsumer(private val decorator: EnsureSessionDecorator) : Consumer<Response<SessionResponse>> {
    override fun accept(response: Response<SessionResponse>) {
      if (response.a.d()) {
        // A null body throws here. Inside doOnSuccess, that throw becomes an error signal, which
        // the downstream doOnError passes to RefreshErrorConsumer.
        val session = response.b!!

        // 解析并更新过期时间
        decorator.expiresAt = session.expires?.let {
          // When parsing fails, the result is null, so every later request refreshes again until a
          // parseable expiry arrives.
          try {
            INCORRECT_FORMAT.parse(it)
          } catch (e: ParseException) {
            e.message
            null
          }
        }
        decorator.trackingGateway.logEventDefaults(AnalyticsEvent2.SESSION_REFRESHED)
        decorator.sessionAriHolder.value = session.id
      } else {
        // This is the same check SessionValidMapper applies. Here expiresAt is left unchanged, and
        // the mapper returns this response without running the original request.
        decorator.trackingGateway.trackEventWithArea(
          AnalyticsEvent2.SESSION_REFRESH_HARD_FAILED,
          AnalyticsPages.platformArea,
          logLevel = LogLevel.WARNING
        )
      }
    }
  }

  /**
   * 消费会话刷新过程中发生的错误。
   * @property decorator 装饰器实例，用于记录错误事件。
   */
  private class RefreshErrorConsumer(private val decorator: EnsureSessionDecorator) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
      // Reports the throwable at ERROR level. doOnError does not consume the error, so the
      // request's Single still fails with it.
      decorator.trackingGateway.trackEventWithArea(
        SessionRefreshErrorEvent,
        AnalyticsPages.platformArea,
        e,
        logLevel = LogLevel.ERROR
      )
    }
  }
}
