// Stand-in for Firebase's com.google.firebase.abt.FirebaseABTesting (not to be had).
package com.google.firebase.abt;

/**
 * Has no members here; Firebase's class has replaceAllExperiments and removeAllExperiments.
 */
public class FirebaseABTesting {
}
