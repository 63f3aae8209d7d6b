package app.audio.track;

import app.task.TaskController;

/** The work a node does, under its controller. */
public class Task {
    public TaskController controller;
}
