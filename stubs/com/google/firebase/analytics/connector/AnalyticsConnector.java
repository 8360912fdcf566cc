// Stand-in for Firebase's com.google.firebase.analytics.connector.AnalyticsConnector (not to be had).
package com.google.firebase.analytics.connector;

/**
 * Has no methods here; Firebase's declares logEvent and setUserProperty, among others.
 */
public interface AnalyticsConnector {
}
