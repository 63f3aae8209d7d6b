package app.decode;

/** The options of one decode; none are set yet. */
public class Options {
}
