/*
 * Decides per SDK name whether a heart beat is due. It keeps each name's last recorded time in
 * milliseconds in the FirebaseAppHeartBeat preferences. A name is due when nothing is stored for
 * it, or when the stored and current times format to different day strings. Each due answer stores
 * the current time, so a repeat call on the same day returns false.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stores heart beat info in the SharedPreference. Provides ability to read from, and write to the
 * persistent storage.
 */
public class HeartBeatController {

  /**
   * The key holds day, month, year and zone, so 09:00 and 23:00 on one day format equally and
   * count as the same day.
   */
  public static final SimpleDateFormat dateFormat =
      new SimpleDateFormat("dd/MM/yyyy z");

  public static HeartBeatController instance;

  public final SharedPreferences preferences;

  public synchronized boolean shouldRecordHeartBeat(String sdkName, long millis) {
    if (this.preferences.contains(sdkName)) {
      long storedTimeMillis =
          this.preferences.getLong(sdkName, -1);

      Date storedDate = new Date(storedTimeMillis);
      Date currentDate = new Date(millis);

      if (!dateFormat.format(storedDate).equals(dateFormat.format(currentDate))) {
        this.preferences.edit().putLong(sdkName, millis).apply();

        return true;
      }

      return false;
    }

    this.preferences.edit().putLong(sdkName, millis).apply();

    return true;
  }

  /**
   * @param context Application or Service context
   */
  public HeartBeatController(Context context) {
    this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);

    context.getSharedPreferences(
        "FirebaseAppHeartBeatStorage", Context.MODE_PRIVATE
    );
  }
}
