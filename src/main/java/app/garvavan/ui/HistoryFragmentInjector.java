package app.garvavan.ui;

import com.rensato.counter.zikr.fragments.HistoryFragment;

/**
 * Injector interface for {@link HistoryFragment}.
 */
public interface HistoryFragmentInjector {
    /**
     * Called once per fragment by its base class, which casts its generated component to this
     * type.
     */
    void injectHistory(HistoryFragment fragment);
}
