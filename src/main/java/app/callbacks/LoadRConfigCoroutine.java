/*
 * Runs the body of SplashActivity.loadRConfigVariables. It sets up the default Firebase Remote
 * Config instance, loads default values from an XML resource, then starts fetching and activating
 * remote values. invokeSuspend does all of this in one pass without suspending. The Firebase Task
 * chain runs on the library's executors, and a RemoteConfigFetchListener bound to the activity
 * handles its outcome. invoke and create each build a fresh coroutine that shares only the
 * activity reference.
 */
package app.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.IgnoreResultContinuation;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsTask;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.FetchContinuation;
import com.rensato.counter.zikr.activities.SplashActivity;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.rensato.counter.zikr.activities.SplashActivity$loadRConfigVariables$2",
   f = "SplashActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadRConfigCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   // The splash screen that the fetch listener is built with; it is the only state copied into new
   // instances.
   public final SplashActivity activity;

   public LoadRConfigCoroutine(SplashActivity activity, kotlin.coroutines.Continuation<? super LoadRConfigCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
      // The scope argument is ignored; a new instance starts at once with Unit as its first resume
      // value, so nothing carries over between calls.
      return new LoadRConfigCoroutine(this.activity, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      // The value argument is ignored; only the activity and the completion continuation are kept.
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadRConfigCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine was resumed with a failure, this rethrows it before any Firebase work
      // starts.
      kotlin.ResultKt.throwOnFailure(result);
      System.out.println("loadRConfigVariables     : I'm working in thread " + Thread.currentThread().getName());
      FirebaseApp app = FirebaseApp.getInstance();
      // Throws if the default FirebaseApp has been deleted, before any component lookup happens.
      app.checkNotDeleted();
      // Equivalent to FirebaseRemoteConfig.getInstance(): the default instance taken from the
      // app's component registry.
      FirebaseRemoteConfig remoteConfig = app.componentRuntime.get(RemoteConfigComponent.class).getDefault();
      FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
      // A builder with no calls keeps the library's default settings. Applying them is queued on
      // the Remote Config executor and the returned Task is not awaited, so it can finish after
      // the steps below.
      FirebaseRemoteConfigSettings settings = settingsBuilder.build();
      com.google.android.gms.tasks.Tasks.call(remoteConfig.executor, new SetConfigSettingsTask(remoteConfig, settings));
      Context context = remoteConfig.context;
      // Maps each key string to its value string; a later entry with the same key overwrites an
      // earlier one.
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
            // The last start tag seen. Text events are credited to it until the next end tag
            // clears it.
            String currentTag = null;
            // key and value gather the text of the current entry and are reset when that entry
            // closes.
            String key = null;
            String value = null;
            for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
               if (eventType == XmlPullParser.START_TAG) {
                  currentTag = xml.getName();
               } else if (eventType == XmlPullParser.END_TAG) {
                  if (xml.getName().equals("entry")) {
                     // An entry is stored only if both its key and value text were seen. For
                     // example, an entry with no value text leaves value null, so it is logged and
                     // dropped.
                     if (key != null && value != null) {
                        defaults.put(key, value);
                     } else {
                        Log.w("FirebaseRemoteConfig",
                              "An entry in the defaults XML has an invalid key and/or value tag.");
                     }
                     // The reset keeps half of a dropped entry from being paired with text from
                     // the next entry.
                     key = null;
                     value = null;
                  }
                  // Every end tag clears currentTag, so text that follows a closing key or value
                  // tag is not taken as that tag's text.
                  currentTag = null;
               } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                  int tagIndex = -1;
                  // The string hash is compared first, and equals confirms the match so a hash
                  // collision cannot pass. tagIndex ends as 0 for key, 1 for value and -1
                  // otherwise.
                  int hashCode = currentTag.hashCode();
                  if (hashCode != 106079) {
                     if (hashCode == 111972721 && currentTag.equals("value")) {
                        tagIndex = 1;
                     }
                  } else if (currentTag.equals("key")) {
                     tagIndex = 0;
                  }
                  // Text inside any other open tag is logged as unexpected and ignored.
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
         // A parse error stops reading but keeps the entries already collected in defaults, and
         // those are still applied below.
         Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
      }
      // The labeled block lets the JSON failure path skip writing the defaults cache while the
      // fetch below still runs.
      setDefaults: {
         ConfigContainer defaultsContainer;
         try {
            Date containerFetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
            JSONArray abtExperiments = new JSONArray();
            JSONObject personalizationMetadata = new JSONObject();
            // The map becomes the configs object of a container stamped with the library's
            // defaults fetch time and given empty experiment and personalization data.
            JSONObject configs = new JSONObject(defaults);
            defaultsContainer = new ConfigContainer(configs, containerFetchTime, abtExperiments, personalizationMetadata);
         } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            com.google.android.gms.tasks.Tasks.forResult(null);
            // Leaves the block without writing anything to the defaults cache.
            break setDefaults;
         }
         // Stores the container in the defaults cache; the resulting Task is not awaited.
         remoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(IgnoreResultContinuation.INSTANCE);
      }
      ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
      // Reads the stored minimum fetch interval, or the library default if none is stored, the
      // same way a fetch() call with no argument does.
      long minimumFetchInterval = fetchHandler.metadataClient.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
      // The chain reads the fetched-configs cache, runs FetchContinuation with that interval,
      // drops the fetch result, and then activates the fetched values on the Remote Config
      // executor, matching fetchAndActivate().
      com.google.android.gms.tasks.Task fetchTask = fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, minimumFetchInterval)).onSuccessTask(IgnoreResultContinuation.INSTANCE).onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig));
      SplashActivity activity = this.activity;
      // A listener registered with an activity is removed when that activity stops. The Task
      // returned here is the coroutine's result.
      return fetchTask.addOnCompleteListener(activity, new RemoteConfigFetchListener(remoteConfig, activity));
   }
}
