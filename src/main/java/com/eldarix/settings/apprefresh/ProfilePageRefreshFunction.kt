package com.eldarix.settings.apprefresh

import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.FlowHost

// Bound function reference that restarts the flow of its ProfilePage receiver.
class ProfilePageRefreshFunction(
  arity: Int,
  receiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String?,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
  override fun invoke() {
    // Throws ClassCastException if the bound receiver is not a ProfilePage.
    FlowHost.FlowHostUtil.restartFlow(this.receiver as ProfilePage)
  }
}
