/*
 * Pairs an RxJava SingleEmitter with a ReferralSourceImpl; emitResult passes a string to the
 * Single as its success value, but skips it once the emitter is disposed.
 */
package app.auth;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class SingleEmitterHolder {
    public final SingleEmitter emitter;
    public final ReferralSourceImpl logger;

    public SingleEmitterHolder(SingleEmitter singleEmitter, ReferralSourceImpl referralSourceImpl) {
        this.emitter = singleEmitter;
        this.logger = referralSourceImpl;
    }

    public final void emitResult(String str) {
        SingleEmitter singleEmitter = this.emitter;
        if (!singleEmitter.isDisposed()) {
            singleEmitter.onSuccess(str);
        }
    }
}
