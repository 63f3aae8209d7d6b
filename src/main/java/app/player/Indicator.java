package app.player;

/** The player's state indicator; 2 asks the player to do its work again. */
public class Indicator {
    public volatile int state;

    public void setState(int state) {
        this.state = state;
    }
}
