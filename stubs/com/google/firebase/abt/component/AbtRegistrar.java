// Stand-in for Firebase's com.google.firebase.abt.component.AbtRegistrar (not to be had):
// createAbtComponent is its component factory lambda, which builds the ABT component from the container.
package com.google.firebase.abt.component;

import android.content.Context;

import app.abt.AbtComponentHolder;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
    public static Object createAbtComponent(ComponentContainer container) {
        return new AbtComponentHolder(container.get(Context.class), () -> container.get(AnalyticsConnector.class));
    }
}
