// Stand-in for Firebase's com.google.firebase.analytics.connector.AnalyticsConnector (not to be had).
package x6;

public interface a_2 {
}
