/*
 * Base activity that applies the user's chosen theme. onCreate reads current_theme from the
 * injected Prefs, keeps it in the static currentTheme, and maps known names to styles. onResume
 * compares the stored preference with currentTheme and recreates the activity when they differ, so
 * a theme changed elsewhere takes effect on return.
 */
package app.callbacks;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.rensato.counter.zikr.R;

import app.ads.holder.Prefs;
import kotlin.jvm.internal.Intrinsics;

public class ThemedActivity extends HiltBaseActivity {

	public Prefs prefs;
	/**
	 * Static, so it is shared by every ThemedActivity; the most recent onCreate sets it.
	 */
	public static String currentTheme;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// From Android 10 on, night mode is forced off so the system dark setting does not
		// override the chosen theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		}
		// Prefs is read after super.onCreate, by which point injection has set it.
		currentTheme = String.valueOf(getPrefs().prefs.getString("current_theme", "Default"));
		// Names not listed here, including the default "Default", set no style and keep the theme
		// already in place.
		switch (currentTheme) {
			case "DarkPurple":
				setTheme(R.style.PurpleTheme);
				break;
			case "BlackTheme":
				setTheme(R.style.BlackTheme);
				break;
			case "YellowTheme":
				setTheme(R.style.YellowTheme);
				break;
			case "AppTheme":
				setTheme(R.style.AppTheme);
				break;
			case "PinkTheme":
				setTheme(R.style.PinkTheme);
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		String newTheme = getPrefs().prefs.getString("current_theme", "Default");

		String theme = currentTheme;
		if (theme == null) {
			Intrinsics.throwUninitializedPropertyAccessException("currentTheme");
			throw null;
		}
		// For example, after a change from "AppTheme" to "PinkTheme", the next resume recreates
		// the activity, and the new onCreate stores "PinkTheme".
		if (!Intrinsics.areEqual(theme, newTheme)) {
			recreate();
		}
	}

	public final Prefs getPrefs() {
		Prefs prefs = this.prefs;
		if (prefs != null) {
			return prefs;
		}
		Intrinsics.throwUninitializedPropertyAccessException("prefs");
		throw null;
	}

	// The name MainActivity (written against base.BaseActivity) calls.
	public final Prefs prefs() {
		return getPrefs();
	}
}
