package com.eldarix.guestmode.network.feed
