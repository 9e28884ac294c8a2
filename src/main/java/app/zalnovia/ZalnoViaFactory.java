package app.zalnovia;

import dagger.internal.Factory;

import app.di4.ServiceMapProvider;
import app.random.RandomLimitProvider;
import benchmark.CoilBenchmarkSampler;

import java.util.Map;

public final class ZalnoViaFactory implements Factory {

    /**
     * Each call builds a new CoilBenchmarkSampler; the raw Map cast throws ClassCastException if
     * the service value is not a Map.
     */
    @Override
    public final Object get() {
        RandomLimitProvider provider = new RandomLimitProvider();
        Map benchmarks = (Map) ServiceMapProvider.InstanceHolder.INSTANCE.get();
        return new CoilBenchmarkSampler(provider, benchmarks);
    }
}
