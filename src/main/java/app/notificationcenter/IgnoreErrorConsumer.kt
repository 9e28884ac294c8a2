/*
 * An RxJava error consumer that drops every Throwable it receives.
 */
package app.notificationcenter

import io.reactivex.rxjava3.functions.Consumer

internal val IgnoreErrorConsumer = Consumer<Throwable> { }
