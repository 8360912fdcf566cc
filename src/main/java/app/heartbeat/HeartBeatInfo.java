/*
 * Contract mapping a heart beat string to a numeric heart beat code.
 */
package app.heartbeat;

public interface HeartBeatInfo {

  int getHeartBeatCode(String heartBeatInfoString);
}
