/*
 * Holds the suspended state of SplashActivity.loadRConfigVariables between resumptions. The result
 * field keeps what the awaited step produced, and label keeps the resume point. invokeSuspend
 * records the result, ORs the sign bit into label without touching its lower bits, and re-enters
 * loadRConfigVariables with this same object.
 */
package app.callbacks;

import com.rensato.counter.zikr.activities.SplashActivity;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.rensato.counter.zikr.activities.SplashActivity",
   f = "SplashActivity.kt",
   l = {149},
   m = "loadRConfigVariables"
)
public final class LoadRConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final SplashActivity activity;

   public LoadRConfigContinuation(SplashActivity activity, kotlin.coroutines.Continuation<? super LoadRConfigContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SplashActivity.loadRConfigVariables(this.activity, this);
   }
}
