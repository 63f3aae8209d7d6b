package app.task;

import app.player.Player;

/** Controls a task on behalf of the player that owns it. */
public class TaskController {
    public final Player owner;

    public TaskController(Player owner) {
        this.owner = owner;
    }
}
