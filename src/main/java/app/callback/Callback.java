package app.callback;

/** What a track's events report to; its lock guards its updates. */
public class Callback {
}
