// Stand-in for Firebase's com.google.firebase.heartbeatinfo.HeartBeatConsumer (firebase-common,
// not to be had): a marker for the SDKs that take part in heart beats.
package com.google.firebase.heartbeatinfo;

public interface HeartBeatConsumer {
}
