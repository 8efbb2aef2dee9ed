package app.sizing;

import android.content.Context;
import android.widget.ImageView;

/** An icon whose size is set in pixels. */
public class IconSizer extends ImageView {
    public IconSizer(Context context) {
        super(context);
    }

    public void setSize(int size) {
        setMaxWidth(size);
        setMaxHeight(size);
        requestLayout();
    }
}
