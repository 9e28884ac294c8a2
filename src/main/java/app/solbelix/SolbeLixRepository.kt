/*
 * Implements MessagingModule over the Marketing Cloud SDK. Each reactive operation gets the SDK
 * through sdkSingle and runs a small Function on its push message manager inside
 * flatMapCompletable. Single.create is lazy, so nothing touches the SDK until the returned
 * Completable is subscribed. Each subscription runs SdkRequestSubscriber again. init only
 * configures SFMCSdk, runs immediately and returns nothing.
 */
package app.solbelix

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import solbelix.SdkRequestSubscriber

class SolbeLixRepository : MessagingModule {
  override fun registerToken(token: String?): Completable {
    // A null token completes at once without requesting the SDK.
    return if (token == null) {
      Completable.complete()
    } else {
      sdkSingle().flatMapCompletable(SetPushTokenFunction(token))
    }
  }

  override fun enable(): Completable {
    return sdkSingle().flatMapCompletable(EnablePushFunction)
  }

  override fun disable(): Completable {
    return sdkSingle().flatMapCompletable(DisablePushFunction)
  }

  override fun handleMessage(remoteMessage: RemoteMessage): Completable {
    return sdkSingle().flatMapCompletable(HandleMessageFunction(remoteMessage))
  }

  override fun init(context: Context, solbeLixConfig: SFMCSdkModuleConfig) {
    SFMCSdk.configure(context, solbeLixConfig)
  }

  private class SetPushTokenFunction(private val token: String) :
      Function<MarketingCloudSdk, Completable> {
    override fun apply(t: MarketingCloudSdk): Completable {
      // The token is written only when it differs from the stored one. For example, if the stored
      // token is "abc" and the new one is "abc", no write happens.
      val currentToken = t.pushMessageManager.getPushToken()
      if (currentToken != token) {
        t.pushMessageManager.setPushToken(token)
      }
      // The work runs synchronously inside apply, so an exception thrown by the SDK call becomes
      // the Completable's error through flatMapCompletable.
      return Completable.complete()
    }
  }

  /**
   * These functions hold no state, so a single shared object serves every call.
   */
  private object EnablePushFunction : Function<MarketingCloudSdk, Completable> {
    override fun apply(t: MarketingCloudSdk): Completable {
      t.pushMessageManager.enablePush()
      return Completable.complete()
    }
  }

  private object DisablePushFunction : Function<MarketingCloudSdk, Completable> {
    override fun apply(t: MarketingCloudSdk): Completable {
      t.pushMessageManager.disablePush()
      return Completable.complete()
    }
  }

  private class HandleMessageFunction(private val remoteMessage: RemoteMessage) :
      Function<MarketingCloudSdk, Completable> {
    override fun apply(t: MarketingCloudSdk): Completable {
      t.pushMessageManager.handleMessage(remoteMessage)
      return Completable.complete()
    }
  }

  companion object {

    /**
     * Each call builds a new Single around a new SdkRequestSubscriber.
     */
    fun sdkSingle(): Single<MarketingCloudSdk> {
      return Single.create(SdkRequestSubscriber())
    }
  }
}
