package app.history;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.holder.AppConfig;
import app.model.HistoryItem;

import com.rensato.counter.zikr.fragments.HomeFragment;

import java.util.Objects;

import s9.Intrinsics;

public final class HistorySelectClickListener implements View.OnClickListener {
    public final int position;
    public final HistoryAdapter owner;


    @Override
    public final void onClick(View view) {
        HistoryAdapter this$0 = this.owner;
        int i = this.position;
        // Throws when the adapter is null.
        Intrinsics.e(this$0, "this$0");
        Object item = this$0.historyList.get(i);
        Intrinsics.d(item, "historyList[position]");
        // The stored count is narrowed to int; values beyond the int range wrap.
        int count = (int) ((HistoryItem) item).count;
        Bundle bundle = new Bundle();
        AppConfig config = AppConfig.INSTANCE;
        // The count is put in the bundle under the configured id key so HomeFragment can start
        // from it.
        bundle.putInt((String) ((j9.g_2) AppConfig.idKey).getValue(), count);
        Objects.requireNonNull(HomeFragment.Companion);
        Fragment classNameFromSettingCount = new HomeFragment();
        classNameFromSettingCount.setArguments(bundle);
        // Shows the fragment before dismissing the dialog; the check on line 373 throws if the
        // activity holds no dialog.
        this$0.activity.showFragmentWithAds(classNameFromSettingCount);
        Dialog dialog = this$0.activity.dialog;
        Intrinsics.c(dialog);
        dialog.dismiss();
    }

    public HistorySelectClickListener(HistoryAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }
}
