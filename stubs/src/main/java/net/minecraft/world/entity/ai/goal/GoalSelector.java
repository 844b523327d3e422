// Part of the stand-in of Minecraft/NeoForge (see README): runs a mob's goals. Each tick: running goals that can no
// longer continue stop; then, in priority order (lower first), a goal that can use starts when each of its flags is
// free or held by an interruptable goal of a higher number, which stops; then the running goals tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> holders = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void tick() {
        for (Entry e : goals) {
            if (e.running && !e.goal.canContinueToUse()) {
                stop(e);
            }
        }
        for (Entry e : goals) {
            if (!e.running && flagsFreeFor(e) && e.goal.canUse()) {
                for (Goal.Flag flag : e.goal.getFlags()) {
                    Entry holder = holders.get(flag);
                    if (holder != null) {
                        stop(holder);
                    }
                    holders.put(flag, e);
                }
                e.running = true;
                e.goal.start();
            }
        }
        for (Entry e : goals) {
            if (e.running) {
                e.goal.tick();
            }
        }
    }

    private boolean flagsFreeFor(Entry e) {
        for (Goal.Flag flag : e.goal.getFlags()) {
            Entry holder = holders.get(flag);
            if (holder != null && (holder.priority <= e.priority || !holder.goal.isInterruptable())) {
                return false;
            }
        }
        return true;
    }

    private void stop(Entry e) {
        e.running = false;
        e.goal.stop();
        holders.values().removeIf(h -> h == e);
    }

    private static final class Entry {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
