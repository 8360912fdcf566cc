// Stand-in for Firebase's com.google.firebase.abt.component.AbtRegistrar (not to be had): a is its
// component factory lambda, which builds the ABT component from the container.
package com.google.firebase.abt.component;

import android.content.Context;

import app.abt.AbtComponentHolder;

public class AbtRegistrar {
    public static Object a(z6.c_2 container) {
        return new AbtComponentHolder(container.a(Context.class), () -> container.a(x6.a_2.class));
    }
}
