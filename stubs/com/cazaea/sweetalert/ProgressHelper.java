// Stand-in for the SweetAlertDialog library (com.cazaea.sweetalert): the progress bar of a
// PROGRESS_TYPE dialog. As in the library, setProgress takes a fraction from 0 to 1.
package com.cazaea.sweetalert;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public class ProgressHelper {

    private final ProgressBar bar;

    ProgressHelper(ProgressBar bar) {
        this.bar = bar;
    }

    public void setBarColor(int barColor) {
        bar.setProgressTintList(ColorStateList.valueOf(barColor));
        bar.setIndeterminateTintList(ColorStateList.valueOf(barColor));
    }

    public void setProgress(float progress) {
        bar.setIndeterminate(false);
        bar.setProgress((int) (Math.max(0f, Math.min(1f, progress)) * bar.getMax()));
    }
}
