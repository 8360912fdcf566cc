package app.history;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.holder.AppConfig;
import app.selbefen.HistoryItem;

import com.rensato.counter.zikr.fragments.HomeFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class HistorySelectClickListener implements View.OnClickListener {
    public final int position;
    public final HistoryAdapter owner;


    @Override
    public final void onClick(View view) {
        HistoryAdapter this$0 = this.owner;
        int i = this.position;
        // Throws when the adapter is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Object item = this$0.historyList.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "historyList[position]");
        // The row id is narrowed to int; values beyond the int range wrap.
        int count = (int) ((HistoryItem) item).id;
        Bundle bundle = new Bundle();
        AppConfig config = AppConfig.INSTANCE;
        // The id is put in the bundle under the configured id key so HomeFragment can load that
        // entry.
        bundle.putInt(AppConfig.idKey, count);
        Objects.requireNonNull(HomeFragment.Companion);
        Fragment classNameFromSettingCount = new HomeFragment();
        classNameFromSettingCount.setArguments(bundle);
        // Shows the fragment before dismissing the dialog; the check on line 373 throws if the
        // activity holds no dialog.
        this$0.activity.showFragmentWithAds(classNameFromSettingCount);
        Dialog dialog = this$0.activity.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    public HistorySelectClickListener(HistoryAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }
}
