package app.dispatch;

/** token: the key of the track that is being read. */
public class DispatchConfig {
    public volatile Object token;
}
