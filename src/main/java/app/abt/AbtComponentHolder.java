/*
 * Holds the AnalyticsConnector provider and a string-keyed map of FirebaseABTesting instances,
 * which starts empty; of the constructor arguments only the provider is stored.
 */
package app.abt;

import android.content.Context;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;

public class AbtComponentHolder {

  public final Provider<AnalyticsConnector> abtProvider;
  public final Map<String, FirebaseABTesting> components = new HashMap<>();

  public AbtComponentHolder(Context context, Provider<AnalyticsConnector> abtProvider) {
    this.abtProvider = abtProvider;
  }
}
