/*
 * Declares a contract that fetches the ContentState for what-can-I-split content as one RxJava
 * Single.
 */
package app.account;

import app.expandable.state.ContentState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface WhatCanISplitSource {
    @NotNull
    Single<ContentState> getWhatCanISplit();
}
