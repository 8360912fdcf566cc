/*
 * Component interface whose inject call receives a ThemedActivity; ComponentContextListener calls
 * it once per activity.
 */
package app.callbacks;

public interface ActivityComponent {
    void inject(ThemedActivity activity);
}
