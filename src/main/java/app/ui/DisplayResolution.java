package app.ui;

/**
 * Return the resolution
 */
public interface DisplayResolution {
    /**
     * @return screen resolution
     */
    String getResolution();
}
