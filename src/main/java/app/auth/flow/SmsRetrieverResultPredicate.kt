package app.auth.flow

import android.app.Activity.RESULT_OK
import permissions.ActivityResult
import io.reactivex.rxjava3.functions.Predicate

// Accepts a successful result for request 21132 that carries an SMS message.
internal object SmsRetrieverResultPredicate : Predicate<ActivityResult> {
  override fun test(activityResult: ActivityResult): Boolean =
    activityResult.requestCode == 21132 &&
      activityResult.resultCode == RESULT_OK &&
      activityResult.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") != null
}
