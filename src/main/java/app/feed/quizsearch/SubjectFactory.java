/*
 * Creates a new PublishSubject on each invoke, so every call returns a separate subject.
 */
package app.feed.quizsearch;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;

public final class SubjectFactory implements Function0 {
  @Override
  public final Object invoke() {
    return PublishSubject.create();
  }
}
