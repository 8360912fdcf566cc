/*
 * Turns each compass angle from CompassSensor into two short rotations on the QiblaActivity
 * screen. The dial turns from the last stored angle to the new one. The needle is set to the new
 * angle offset by the saved qibla bearing. The activity's degree field carries the previous angle
 * between calls and is overwritten on every call. The needle is shown only when a positive bearing
 * has been saved under QiblaDegree.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.rensato.counter.zikr.activities.QiblaActivity;

import app.compass.CompassSensor;
import app.databinding.QiblaBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CompassAngleListener implements CompassSensor.Listener {

	public final QiblaActivity activity;

	public CompassAngleListener(QiblaActivity activity) {
		this.activity = activity;
	}

	/** Handle rotation animations */
	@Override
	public void onAngleChanged(float angle) {
		// Angles are negated so the dial turns against the device heading; for example, going from
		// degree 10 to angle 30, the dial rotates from -10° to -30° about its centre.
		RotateAnimation mainDialAnimation = new RotateAnimation(
				-this.activity.degree, -angle,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f
		);
		// Fill-after keeps the end rotation once the 100 ms animation ends, so the next call
		// starts from where this one stopped.
		mainDialAnimation.setFillAfter(true);
		this.activity.degree = angle;
		mainDialAnimation.setDuration(100);
		mainDialAnimation.setRepeatCount(0);
		QiblaBinding qiblaBinding = this.activity.binding;
		if (qiblaBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		qiblaBinding.dial.startAnimation(mainDialAnimation);

		// A missing QiblaDegree reads as 0, which hides the needle below.
		float qiblaDegree = this.activity.getPrefs().prefs.getFloat("QiblaDegree", 0.0f);
		// With degree already set to angle, the needle starts and ends at -angle + bearing, so it
		// points to the qibla on the dial, e.g. angle 30, bearing 50 gives 20°.
		RotateAnimation needleAnimation = new RotateAnimation(
				-this.activity.degree + qiblaDegree, -angle + qiblaDegree,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f
		);
		needleAnimation.setFillAfter(true);
		this.activity.degree = angle;
		needleAnimation.setDuration(100);
		needleAnimation.setRepeatCount(0);
		QiblaBinding binding;
		QiblaBinding qiblaBinding2 = this.activity.binding;
		if (qiblaBinding2 != null) {
			qiblaBinding2.needle.startAnimation(needleAnimation);
			ImageView needle;
			int visibility = View.VISIBLE;
			// A bearing of 0 or below counts as unset: the needle is made invisible and then gone.
			if (qiblaDegree > 0.0f) {
				binding = this.activity.binding;
				if (binding != null) {
					needle = binding.needle;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			} else {
				QiblaBinding qiblaBinding3 = this.activity.binding;
				if (qiblaBinding3 != null) {
					qiblaBinding3.needle.setVisibility(View.INVISIBLE);
					binding = this.activity.binding;
					if (binding != null) {
						needle = binding.needle;
						visibility = View.GONE;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			}
			needle.setVisibility(visibility);
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}
}
