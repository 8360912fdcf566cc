/*
 * Forwards each emitted raw List to the static HistoryFragment.onHistoryChanged, together with the
 * fragment given at construction, so that handler receives both.
 */
package observers;

import androidx.lifecycle.Observer;

import com.rensato.counter.zikr.fragments.HistoryFragment;

import java.util.List;

/**
 * Passes each new history list to its HistoryFragment.
 */
public final class HistoryObserver implements Observer<List> {
    public final HistoryFragment fragment;

    public HistoryObserver(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List list) {
        HistoryFragment.onHistoryChanged(fragment, list);
    }
}
