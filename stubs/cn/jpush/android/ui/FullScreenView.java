// Stand-in for the JPush push service SDK (cn.jpush.android): the root view of the rich-push page
// layout, a plain vertical LinearLayout.
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FullScreenView extends LinearLayout {

    public FullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
