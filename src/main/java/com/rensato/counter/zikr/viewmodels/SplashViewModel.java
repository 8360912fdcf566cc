/*
 * Picks one random tip string at construction. When the observed lifecycle is created, it checks
 * whether this package was installed by one of two accepted installer packages and stores the
 * answer in AppConfig.vibrationEnabled. The other lifecycle callbacks do nothing.
 */
package com.rensato.counter.zikr.viewmodels;

import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import app.ads.holder.AppConfig;

import com.rensato.counter.zikr.R;

import java.util.ArrayList;
import java.util.Random;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModel extends ViewModel implements DefaultLifecycleObserver {

    /**
     * Seventeen string resource ids, one per tip.
     */
    public final int[] tipStrings;

    public final int randomTip;

    /**
     * Provides access to current application package installer's info.
     * */
    public final PackageManager packageManager;


    /**
     * @param packageManager A PackageManager for retrieving various kinds of information
     *                      related to the application packages that are currently installed
     * */
    public SplashViewModel(PackageManager packageManager) {
        super();
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        this.packageManager = packageManager;
        this.tipStrings = new int[]{
                R.string.tip_1, R.string.tip_2, R.string.tip_3, R.string.tip_4, R.string.tip_5,
                R.string.tip_6, R.string.tip_7, R.string.tip_8, R.string.tip_9, R.string.tip_10,
                R.string.tip_11, R.string.tip_12, R.string.tip_13, R.string.tip_14, R.string.tip_15,
                R.string.tip_16, R.string.tip_17
        };
        // nextInt(17) yields 0 to 16, so every tip can be chosen and the index stays in range; for
        // example, 4 picks tip_5. The choice is made once per view model instance.
        randomTip = tipStrings[new Random().nextInt(tipStrings.length)];
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        try {
            Intrinsics.checkNotNullParameter(owner, "owner");
            AppConfig appConfig = AppConfig.INSTANCE;
            // Membership in this list alone decides the flag.
            ArrayList<String> legalInstallerSources = new ArrayList<>(ArraysKt.asList(new String[]{"com.android.vending", "com.google.android.feedback"}));
            boolean legalInstallerSource;
            // getInstallSourceInfo exists from API 30, so older versions fall back to
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= 30) {
                // Throws the checked NameNotFoundException if no package has this name; the catch
                // passes it on unchanged.
                InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo("com.rensato.counter.zikr");
                Intrinsics.checkNotNullExpressionValue(installSourceInfo, "packageManager.getInstal\u2026com.tasbih.counter.zikr\")");
                // A null installing package name is not in the list, so it yields false.
                legalInstallerSource = CollectionsKt.contains(legalInstallerSources, installSourceInfo.getInstallingPackageName());
            } else {
                String installerPackageName = packageManager.getInstallerPackageName("com.rensato.counter.zikr");
                legalInstallerSource = installerPackageName != null && legalInstallerSources.contains(installerPackageName);
            }
            // Overwritten on every onCreate, so the latest check wins.
            AppConfig.vibrationEnabled = legalInstallerSource;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws before returning. Writing throw here only tells Java that
            // the catch block cannot complete normally.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, and
        // the erased cast cannot fail at run time.
        throw (T) thrown;
    }
}
