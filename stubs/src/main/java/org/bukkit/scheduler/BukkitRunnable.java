/* Stand-in of the Bukkit 1.8.8 API for the Lobby plug-in: only the members it calls, not the real server. */
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.Plugin;

/** A task on the stand-in server's tick loop, which asks due() once a tick. */
public abstract class BukkitRunnable implements Runnable {
    private long wait, period;

    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        this.wait = delay;
        this.period = period;
        ((CraftServer) Bukkit.getServer()).tasks.add(this);
        return this::cancel;
    }

    public void cancel() { ((CraftServer) Bukkit.getServer()).tasks.remove(this); }

    public boolean due() {
        if (wait > 0) {
            wait--;
            return false;
        }
        wait = period - 1;
        return true;
    }
}
