// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Map<Goal, Integer> goals = new LinkedHashMap<>();

    /**
     * Recorded only, never run, unlike the game.
     */
    public void addGoal(int priority, Goal goal) { goals.put(goal, priority); }

    public Map<Goal, Integer> getAvailableGoals() { return goals; }
}
