// Stand-in for Firebase's com.google.firebase.heartbeatinfo.HeartBeatConsumer (firebase-common,
// not to be had): a marker for the SDKs that take part in heart beats.
package app.heartbeat;

public interface e_2 {
}
