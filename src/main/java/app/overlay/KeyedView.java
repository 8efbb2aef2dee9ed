package app.overlay;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A view that draws one entry per key, from two key lists. */
public class KeyedView extends View {
    public final List<Integer> primaryEntries = new ArrayList<>();
    public final List<Integer> secondaryEntries = new ArrayList<>();

    public KeyedView(Context context) {
        super(context);
    }
}
