package com.rensato.counter.zikr.fragments;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;

import observers.HistoryObserver;

import com.rensato.counter.zikr.R;
import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.viewmodels.HistoryViewModel;

import app.history.HistoryAdapter;
import app.garvavan.ui.HistoryFragmentBase;

import views.ViewFinder;

import android.content.Context;

import kotlin.Lazy;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import databinding.FragmentHistoryBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment listing saved tasbih history; shows the list when entries exist and an empty-state
 * label otherwise.
 */
@Keep
public final class HistoryFragment extends HistoryFragmentBase {

    public static final Companion Companion = new Companion(null);
    private FragmentHistoryBinding _binding;

    private MainActivity mainActivity;

    private final Lazy viewModelLazy;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    public HistoryFragment() {
        HistoryOwnerProducer ownerProducer = new HistoryOwnerProducer(this);
        // The view model is resolved lazily on first getViewModel() call, scoped to this
        // fragment's own ViewModelStore, so it survives configuration changes but not removal of
        // the fragment.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), new HistoryViewModelStoreProvider(ownerProducer), new HistoryViewModelFactoryProvider(ownerProducer, this));
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Always empty extras: the view model factory receives no saved-state or argument data
        // from here.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Cached before inflation; may be null if the fragment is not attached to a MainActivity,
        // which onViewCreated tolerates but the history callback does not.
        this.mainActivity = (MainActivity) getActivity();
        // Inflated without a parent, so the returned root carries no container layout params until
        // the fragment manager attaches it.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_history, (ViewGroup) null, false);
        // id tracks the view currently being looked up so the exception below names the one that
        // was missing.
        int id = R.id.lv_history;
        ListView listView = (ListView) ViewFinder.findChildView(inflate, R.id.lv_history);
        if (listView != null) {
            id = R.id.tv_no_tasbeehs;
            TextView textView = (TextView) ViewFinder.findChildView(inflate, R.id.tv_no_tasbeehs);
            if (textView != null) {
                this._binding = new FragmentHistoryBinding((LinearLayout) inflate, listView, textView);
                LinearLayout linearLayout = getBinding().root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                return linearLayout;
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        // Fails fast when the layout lacks a required child, rather than leaving a half-built
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context activity = this.mainActivity;
        Resources resources = activity != null ? activity.getResources() : null;
        // Shown on every view creation; both context and text fall back to null when mainActivity
        // is absent.
        Toast.makeText(activity, resources != null ? resources.getString(R.string.long_tap_to_del) : null, Toast.LENGTH_SHORT).show();
        // Observing with the view lifecycle owner stops updates after onDestroyView, when the
        // binding has been cleared.
        getViewModel().tasbihRepository.historyDao.getAllHistory().observe(getViewLifecycleOwner(), new HistoryObserver(this));
    }

    /**
     * Entry point used by HistoryObserver for each new history list.
     */
    public static void onHistoryChanged(HistoryFragment fragment, List list) {
        showHistory(fragment, list);
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the not-null check
     * throws.
     */
    private final FragmentHistoryBinding getBinding() {
        FragmentHistoryBinding fragmentHistoryBinding = this._binding;
        Intrinsics.checkNotNull(fragmentHistoryBinding);
        return fragmentHistoryBinding;
    }

    private final HistoryViewModel getViewModel() {
        return (HistoryViewModel) viewModelLazy.getValue();
    }

    /**
     * Rebuilds the adapter on every emission. An empty or null list removes the adapter and shows
     * the empty label.
     */
    private static final void showHistory(HistoryFragment fragment, List list) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextView emptyView;
        int visibility;
        if (list != null && !list.isEmpty()) {
            // Assumes the emitted list is an ArrayList; another List implementation would fail
            // this cast.
            ArrayList historyList = (ArrayList) list;
            HistoryViewModel viewModel = fragment.getViewModel();
            MainActivity mainActivity = fragment.mainActivity;
            // Throws if the fragment was never attached to a MainActivity.
            Intrinsics.checkNotNull(mainActivity);
            HistoryAdapter adapter = new HistoryAdapter(historyList, fragment, viewModel, mainActivity);
            fragment.getBinding().lvHistory.setAdapter(adapter);
            emptyView = fragment.getBinding().tvNoTasbeehs;
            visibility = View.GONE;
        } else {
            fragment.getBinding().lvHistory.setAdapter(null);
            emptyView = fragment.getBinding().tvNoTasbeehs;
            visibility = View.VISIBLE;
        }
        emptyView.setVisibility(visibility);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases views so the binding does not outlive the view hierarchy.
        this._binding = null;
    }
}
