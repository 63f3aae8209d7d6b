/*
 * Counts frames; TaskHolder adds one for each frame processed without error.
 */
package app.tasks;

public class RenderStats {
    public int frameCount;
}
