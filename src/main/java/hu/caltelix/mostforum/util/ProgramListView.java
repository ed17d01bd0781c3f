package hu.caltelix.mostforum.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ProgramListView extends ListView {

    public ProgramListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
