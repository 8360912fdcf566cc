// Stand-in for an unknown library internal (not to be had): something that can be stopped.
package work;

public interface Stoppable {
    void stop();
}
