// Stand-in for play-services-measurement's internal log channel (not to be had): keeps the last
// message written to it.
package analytics;

public class LogChannel {
    public String lastMessage;

    public void log(String message) {
        lastMessage = message;
    }

    public void logValue(String message, Object value) {
        lastMessage = message;
    }
}
