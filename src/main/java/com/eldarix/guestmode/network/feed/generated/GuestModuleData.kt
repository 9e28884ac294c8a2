package com.eldarix.guestmode.network.feed.generated

/** Data payload of a guest shop module. */
interface GuestModuleData
