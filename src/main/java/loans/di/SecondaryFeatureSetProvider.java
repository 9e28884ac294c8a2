/*
 * Provides a fixed set of three standard experiment flags: rate limiting, eager load and the loan
 * details banner, each its singleton instance.
 */
package loans.di;

import app.featureflags.LoanDetailsBannerFlag;
import app.featureflags.ManagePageEagerLoadFlag;
import app.featureflags.ManagePageRateLimitingFlag;
import app.featureflags2.StandardExperimentFlag;

import java.util.Set;

import kotlin.collections.SetsKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryFeatureSetProvider implements Factory {
  @Override
  public final Object get() {
    // setOf keeps insertion order and would drop duplicates; the three distinct singletons give a
    // set of size three.
    Set<StandardExperimentFlag> featureSet = SetsKt.setOf(new StandardExperimentFlag[]{
            ManagePageRateLimitingFlag.INSTANCE,
            ManagePageEagerLoadFlag.INSTANCE,
            LoanDetailsBannerFlag.INSTANCE
    });
    // Dagger requires a non-null result here; setOf never returns null, so this always passes.
    Preconditions.checkNotNullFromProvides(featureSet);

    return (Set) featureSet;
  }

  /**
   * No state is held, so one shared instance serves every request.
   */
  public static final class SingletonHolder {
    public static final SecondaryFeatureSetProvider INSTANCE = new SecondaryFeatureSetProvider();
  }
}
