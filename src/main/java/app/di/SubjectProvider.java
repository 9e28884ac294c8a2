/*
 * Zero-argument supplier whose result depends on kind. Kind 0 yields a new PublishSubject on each
 * call, and any other value returns Unit.
 */
package app.di;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubjectProvider implements Function0 {
    public final int kind;

    public SubjectProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PublishSubject.create();
            // Every kind other than 0, negative ones included, ends here.
            default:
                return Unit.INSTANCE;
        }
    }
}
