package config;

/**
 * The app configuration handed to the notifications module's use cases when they are built; they
 * read nothing from it.
 */
public interface AppConfiguration {
}
