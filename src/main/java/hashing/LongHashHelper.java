package hashing;

/** One step of a generated hashCode: folds a long field into the running hash. */
public final class LongHashHelper {
    private LongHashHelper() {
    }

    public static int combine(int result, int multiplier, long value) {
        return (Long.hashCode(value) + result) * multiplier;
    }
}
