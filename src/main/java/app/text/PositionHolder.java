package app.text;

/** Where a read left the stream: the position of the next byte. */
public class PositionHolder {
    public long position;
}
