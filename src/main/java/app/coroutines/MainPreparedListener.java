package app.coroutines;

import android.media.MediaPlayer;

import com.rensato.counter.zikr.viewmodels.MainViewModel;

/**
 * Marks the alarm as prepared once the media player has finished preparing.
 */
public final class MainPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MainViewModel viewModel;

    public MainPreparedListener(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        viewModel.alarmPrepared = true;
    }
}
