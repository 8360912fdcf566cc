/*
 * Opens a non-cancelable edit dialog for the clicked history entry, prefilling title and count,
 * wiring update to SaveHistoryClickListener and cancel to ActionClickListener kind 2, and maybe
 * placing a native ad before showing it. The dialog and the selected item are kept on the adapter,
 * where those listeners can reach them.
 */
package app.history;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.rensato.counter.zikr.R;

import app.ads.holder.AppConfig;
import app.selbefen.HistoryItem;
import app.util.ViewUtils;
import app.garvavan.ui.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryEditClickListener implements View.OnClickListener {
    public final int position;
    public final HistoryAdapter owner;
    public HistoryEditClickListener(HistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // position is fixed when the listener is made, so the list must not have shifted since
        // binding.
        adapter.selectedItem = adapter.historyList.get(position);
        Intrinsics.checkNotNull(adapter.selectedItem);
        // A fresh dialog replaces any earlier one on the adapter on each click.
        adapter.editDialog = new Dialog(adapter.fragment.requireContext());
        Dialog dialog = adapter.editDialog;
        // Back presses and outside touches leave the dialog open.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_edit_history);
        EditText titleEdit = (EditText) ViewUtils.findView(adapter.editDialog, R.id.edt_his_title, "dialog!!.findViewById(R.id.edt_his_title)");
        EditText countEdit = (EditText) ViewUtils.findView(adapter.editDialog, R.id.edt_his_count, "dialog!!.findViewById(R.id.edt_his_count)");
        HistoryItem item = adapter.selectedItem;
        Intrinsics.checkNotNull(item);
        titleEdit.setText(item.title);
        // The count field is filled from the stored count text.
        countEdit.setText(item.countValue);
        // The EditText references are handed over so the save listener reads the values as edited,
        // not as prefilled.
        dialog.findViewById(R.id.bt_his_update).setOnClickListener(new SaveHistoryClickListener(adapter, titleEdit, countEdit));
        dialog.findViewById(R.id.bt_his_cancel).setOnClickListener(new ActionClickListener(adapter, 2));
        // Ads are placed only while ratingPrompted is false; the first branch loads a native ad
        // when soundEnabled is set and startCount exceeds appVersion, for example startCount 5
        // against appVersion 3.
        if (!AppConfig.ratingPrompted) {
            if (AppConfig.soundEnabled && AppConfig.startCount > AppConfig.appVersion) {
                adapter.activity.loadNativeAdIntoDialog(dialog, R.id.native_small_edi_his);
            } else if (AppConfig.firstLaunch) {
                NativeAdBase fanAd = adapter.activity.getNativeBannerAd();
                if (fanAd != null && fanAd.isAdLoaded()) {
                    if (!fanAd.isAdInvalidated()) {
                        // The banner is fetched again instead of reusing fanAd, so the null check
                        // covers this second read.
                        NativeBannerAd nativeBannerAd = adapter.activity.getNativeBannerAd();
                        Intrinsics.checkNotNull(nativeBannerAd);
                        adapter.activity.populateBannerAd(dialog, nativeBannerAd, R.id.fan_native_edi_his);
                    }
                }
            }
        }
        // show comes last so the dialog appears with its text, listeners and any ad already in
        // place.
        dialog.show();
    }
}
