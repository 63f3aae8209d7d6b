package app.player;

import app.dispatch.EventDispatcher;
import app.dispatch.EventQueue;

/** The player core: its event dispatcher, its listeners' queue and its state. */
public class Player {
    public final EventDispatcher dispatcher = new EventDispatcher();
    public final EventQueue eventQueue = new EventQueue();
    public final Indicator indicator = new Indicator();
    /** The token (output) that the player is rendering to now. */
    public volatile Object currentToken;
}
