package app.callbacks;

import com.rensato.counter.zikr.activities.SplashActivity;

/**
 * Continuation state for the suspending loadRConfigVariables call.
 */
@n9.e_2(
   c = "com.rensato.counter.zikr.activities.SplashActivity",
   f = "SplashActivity.kt",
   l = {149},
   m = "loadRConfigVariables"
)
public final class LoadRConfigContinuation extends n9.c_2 {
   public Object result;
   public int label;
   public final SplashActivity activity;

   public LoadRConfigContinuation(SplashActivity activity, l9.d_2<? super LoadRConfigContinuation> continuation) {
      super((l9.d_2) continuation);
      this.activity = activity;
   }

   @Override
   public final Object j(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resumption, so loadRConfigVariables resumes from
      // label instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return SplashActivity.loadRConfigVariables(this.activity, this);
   }
}
