package app.download;

/** Where stream downloads get their settings: config is the loader's buffer size in bytes. */
public class SlideAnimatorProvider {
    public final int config;

    public SlideAnimatorProvider(int config) {
        this.config = config;
    }
}
