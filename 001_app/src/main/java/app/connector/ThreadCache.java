package app.connector;

final class ThreadCache {

    private static final ThreadLocal CACHE = ThreadLocal.withInitial(ThreadCache::new);

    final float[] buffer = new float[6];

    private ThreadCache() {
    }

    static ThreadCache get() {
        return (ThreadCache) CACHE.get();
    }
}
