package app.abt;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import u6.c_2;

/**
 * Keeps the provider passed in; the component map starts empty.
 */
public class AbtComponentHolder {

  public final x7.b_2<x6.a_2> abtProvider;
  public final Map<String, c_2> components = new HashMap<>();

  public AbtComponentHolder(Context context, x7.b_2<x6.a_2> abtProvider) {
    this.abtProvider = abtProvider;
  }
}
