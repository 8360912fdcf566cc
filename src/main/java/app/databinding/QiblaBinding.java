/*
 * Holds the views of the qibla layout. inflate builds the layout with no parent, and bind wraps an
 * inflated root and looks up the dial and the needle by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.rensato.counter.zikr.R;

/**
 * View binding of the qibla screen (layout activity_qibla): the compass dial and the qibla needle.
 */
public final class QiblaBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView dial;
    public final ImageView needle;

    private QiblaBinding(FrameLayout rootView, ImageView dial, ImageView needle) {
        this.rootView = rootView;
        this.dial = dial;
        this.needle = needle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static QiblaBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_qibla, null, false));
    }

    public static QiblaBinding bind(View view) {
        // The root must be a FrameLayout or the cast throws; findViewById gives null for an id the
        // layout lacks.
        return new QiblaBinding((FrameLayout) view, view.findViewById(R.id.dial), view.findViewById(R.id.needle));
    }
}
