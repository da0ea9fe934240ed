// Stand-in for gRPC's serializing executor with a rescheduled task: runs tasks in order on the calling thread.
package queue;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

public class PopupMenuItemListener implements Executor {
    public static class ScheduledTask {
        public final Object state;
        public final ScheduledFuture<?> future;

        public ScheduledTask(Object state, ScheduledFuture<?> future) {
            this.state = state;
            this.future = future;
        }
    }

    public ScheduledTask scheduledTask;
    public Runnable pendingTask;

    @Override
    public synchronized void execute(Runnable task) {
        task.run();
    }
}
