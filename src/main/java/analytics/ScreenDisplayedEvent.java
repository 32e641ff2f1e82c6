/*
 * Immutable value pairing a Screen with a name, with equality and hashing kept consistent so equal
 * events hash alike.
 */
package analytics;

import com.prireto.jaguar.router.Screen;

import java.util.Objects;

public final class ScreenDisplayedEvent {

    public final Screen screen;

    public final String name;

    public ScreenDisplayedEvent(Screen screen, String name) {
        this.screen = screen;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScreenDisplayedEvent)) {
            return false;
        }

        ScreenDisplayedEvent that = (ScreenDisplayedEvent) o;

        // screen is compared by reference rather than with equals, so two events holding distinct
        // Screen objects differ even if Screen.equals would match them; name uses null-tolerant
        // Objects.equals.
        if (screen != that.screen) {
            return false;
        }
        return Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so an event with both fields null hashes to 0; otherwise the
        // result is 31 times the screen hash plus the name hash.
        int result = screen != null ? screen.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScreenDisplayedEvent{" +
                "screen=" + screen +
                ", name='" + name + '\'' +
                '}';
    }

}
