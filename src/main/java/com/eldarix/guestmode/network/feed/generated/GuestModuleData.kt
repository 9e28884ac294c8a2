package com.eldarix.guestmode.network.feed.generated

/** Data payload of a guest shop module; layout is the module's type label. */
interface GuestModuleData {
  val layout: String
}
