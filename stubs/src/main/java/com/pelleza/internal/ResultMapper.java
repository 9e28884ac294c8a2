// Stand-in for the bank-link SDK's session mapper (no registry serves the SDK): the open session
// out of the store's answer; with none open, the stream fails.
package com.pelleza.internal;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

public final class ResultMapper implements Function<Optional<LinkSession>, LinkSession> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    private ResultMapper() {}

    @Override
    public LinkSession apply(Optional<LinkSession> session) {
        return session.get();
    }
}
