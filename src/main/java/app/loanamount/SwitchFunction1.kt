package app.loanamount

import com.pelleza.link.event.LinkEvent

/** Plaid Link event listener that ignores every event. */
internal val ignoreLinkEvent: (LinkEvent) -> Unit = { }
