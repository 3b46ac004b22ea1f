/* Stand-in for the Bukkit 1.8.8 API: tasks run on the server's ticks. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private static final class Task {
        Plugin plugin;
        Runnable runnable;
        long next;
        long period;
    }

    private final List<Task> tasks = new ArrayList<Task>();
    private long currentTick;
    private int lastId;

    /** Runs the task after delay ticks, then every period ticks; returns the task id. */
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        Task t = new Task();
        t.plugin = plugin;
        t.runnable = task;
        t.next = currentTick + Math.max(1, delay);
        t.period = Math.max(1, period);
        tasks.add(t);
        return ++lastId;
    }

    public void cancelTasks(Plugin plugin) {
        for (Iterator<Task> it = tasks.iterator(); it.hasNext();) {
            if (it.next().plugin == plugin) {
                it.remove();
            }
        }
    }

    /** One server tick: runs the tasks that are due. */
    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<Task>(tasks)) {
            if (task.next <= currentTick) {
                task.next = currentTick + task.period;
                // A throwing task ends this tick early; Bukkit logs it and carries on.
                task.runnable.run();
            }
        }
    }
}
