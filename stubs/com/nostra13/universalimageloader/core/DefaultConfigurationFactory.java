// Stand-in for the image-loader library Universal Image Loader: DefaultConfigurationFactory, the default
// thread-pool factory.
package com.nostra13.universalimageloader.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DefaultConfigurationFactory {
    private DefaultConfigurationFactory() {
    }

    /**
     * A fixed pool of threadCount daemon threads at the given priority (clamped to the valid
     * range). The queue type is ignored: a fixed pool runs its queue first in, first out.
     */
    public static Executor createExecutor(int threadCount, int priority, int queueType) {
        int threadPriority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority));
        return Executors.newFixedThreadPool(threadCount, runnable -> {
            Thread thread = new Thread(runnable, "image-loader");
            thread.setDaemon(true);
            thread.setPriority(threadPriority);
            return thread;
        });
    }
}
