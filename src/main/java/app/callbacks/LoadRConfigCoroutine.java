package app.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.rensato.counter.zikr.activities.SplashActivity;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Coroutine body that sets defaults from XML and then fetches remote config.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.rensato.counter.zikr.activities.SplashActivity$loadRConfigVariables$2",
   f = "SplashActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadRConfigCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SplashActivity activity;

   public LoadRConfigCoroutine(SplashActivity activity, kotlin.coroutines.Continuation<? super LoadRConfigCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
      return new LoadRConfigCoroutine(this.activity, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadRConfigCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried in result before any work starts.
      kotlin.ResultKt.throwOnFailure(result);
      System.out.println("loadRConfigVariables     : I'm working in thread " + Thread.currentThread().getName());
      t6.c_2 app = t6.c_2.b();
      app.a();
      g8.f_2 remoteConfig = ((g8.o_2) app.d.a(g8.o_2.class)).c();
      g8.k_2.b_2 settingsBuilder = new g8.k_2.b_2();
      g8.k_2 settings = new g8.k_2(settingsBuilder, null);
      // Settings are applied asynchronously on the config's executor.
      com.google.android.gms.tasks.Tasks.call(remoteConfig.c, new g8.e_2(remoteConfig, settings));
      Context context = remoteConfig.a;
      HashMap defaults = new HashMap<>();
      // Reads the key/value entries of R.xml.default_configs
      try {
         Resources resources = context.getResources();
         if (resources == null) {
            Log.e("FirebaseRemoteConfig",
                  "Could not find the resources of the current context while trying to set defaults from an XML.");
         } else {
            XmlResourceParser xml = resources.getXml(com.rensato.counter.zikr.R.xml.default_configs);
            int eventType = xml.getEventType();
            String currentTag = null;
            String key = null;
            String value = null;
            for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
               if (eventType == XmlPullParser.START_TAG) {
                  currentTag = xml.getName();
               } else if (eventType == XmlPullParser.END_TAG) {
                  if (xml.getName().equals("entry")) {
                     // An entry missing key or value is logged and dropped; a repeated key
                     // replaces the earlier value.
                     if (key != null && value != null) {
                        defaults.put(key, value);
                     } else {
                        Log.w("FirebaseRemoteConfig",
                              "An entry in the defaults XML has an invalid key and/or value tag.");
                     }
                     // Reset after every entry so values never carry over.
                     key = null;
                     value = null;
                  }
                  currentTag = null;
               } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                  int tagIndex = -1;
                  int hashCode = currentTag.hashCode();
                  // Compares hash codes before equals; 106079 and 111972721 are the hash codes of
                  // "key" and "value".
                  if (hashCode != 106079) {
                     if (hashCode == 111972721 && currentTag.equals("value")) {
                        tagIndex = 1;
                     }
                  } else if (currentTag.equals("key")) {
                     tagIndex = 0;
                  }
                  if (tagIndex != 0) {
                     if (tagIndex != 1) {
                        Log.w("FirebaseRemoteConfig",
                              "Encountered an unexpected tag while parsing the defaults XML.");
                     } else {
                        value = xml.getText();
                     }
                  } else {
                     key = xml.getText();
                  }
               }
            }
         }
      } catch (XmlPullParserException | IOException e) {
         Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
      }
      setDefaults: {
         h8.f_2 defaultsContainer;
         try {
            Date containerFetchTime = h8.f_2.f;
            JSONArray abtExperiments = new JSONArray();
            JSONObject personalizationMetadata = new JSONObject();
            // Every default is a string from the XML; empty XML yields an empty config.
            JSONObject configs = new JSONObject(defaults);
            defaultsContainer = new h8.f_2(configs, containerFetchTime, abtExperiments, personalizationMetadata);
         } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            com.google.android.gms.tasks.Tasks.forResult(null);
            // On a JSON error the defaults step is skipped and the fetch still runs.
            break setDefaults;
         }
         remoteConfig.f.c(defaultsContainer).onSuccessTask(f3.q_2.v);
      }
      com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.g;
      // Uses the stored minimum interval, else the library default.
      long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
      com.google.android.gms.tasks.Task fetchTask = fetchHandler.e.b().continueWithTask(fetchHandler.c, new h8.g_2(fetchHandler, minimumFetchInterval)).onSuccessTask(g8.d_2.s).onSuccessTask(remoteConfig.c, new g8.c_2(remoteConfig));
      SplashActivity activity = this.activity;
      // The listener is bound to the activity, so it is not called after the activity stops.
      return fetchTask.addOnCompleteListener(activity, new RemoteConfigFetchListener(remoteConfig, activity));
   }
}
