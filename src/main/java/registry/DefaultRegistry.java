package registry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the jobs one after another on one background thread, named after the running job. */
public final class DefaultRegistry implements Registry {
    public static final DefaultRegistry INSTANCE = new DefaultRegistry();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private DefaultRegistry() {
    }

    @Override
    public void a(Runnable task, String name) {
        executor.execute(() -> {
            Thread.currentThread().setName(name);
            task.run();
        });
    }
}
