package app.history;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.holder.AppConfig;
import app.selbefen.HistoryItem;

import com.rensato.counter.zikr.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HistorySelectClickListener implements View.OnClickListener {
    public final int position;
    public final HistoryAdapter owner;


    @Override
    public final void onClick(View view) {
        HistoryAdapter adapter = this.owner;
        // Throws when the adapter is null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        HistoryItem item = adapter.historyList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "historyList[position]");
        // The row id is narrowed to int; values beyond the int range wrap.
        int id = (int) item.id;
        Bundle bundle = new Bundle();
        // The id is put in the bundle under the configured id key so HomeFragment can load that
        // entry.
        bundle.putInt(AppConfig.idKey, id);
        Fragment homeFragment = new HomeFragment();
        homeFragment.setArguments(bundle);
        // Shows the fragment before dismissing the dialog; the check below throws if the activity
        // holds no dialog.
        adapter.activity.showFragmentWithAds(homeFragment);
        Dialog dialog = adapter.activity.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    public HistorySelectClickListener(HistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
