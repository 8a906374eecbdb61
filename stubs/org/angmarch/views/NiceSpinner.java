// Stand-in for the nice-spinner library (org.angmarch.views): a text view showing the chosen item;
// a click opens a list dialog to choose another.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {

    private final List<String> items = new ArrayList<>();

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.isEmpty()) return;
                // The choice is offered in a modal dialog here, whereas the real nice-spinner
                // opens a popup list just below the view.
                new AlertDialog.Builder(getContext())
                        .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setSelectedIndex(which);
                            }
                        })
                        .show();
            }
        });
    }

    public <T> void attachDataSource(List<T> list) {
        items.clear();
        for (T item : list) {
            items.add(String.valueOf(item));
        }
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        if (position >= 0 && position < items.size()) {
            setText(items.get(position));
        }
    }
}
