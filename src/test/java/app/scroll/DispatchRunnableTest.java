package app.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.F_2;
import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.WorkerParams;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.m_2;
import androidx.work.n_2;
import androidx.work.q_2;

import animation.SpringAnimator;
import animation.SpringModel;

import app.proxy.TypedHolder;
import app.ui.DeferredAction;

import callbacks.LoadCallback;

import com.google.common.util.concurrent.ListenableFuture;
import com.swmansion.rnscreens.Screen;

import emoji.EmojiMetadata;

import futures.SettableResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

import network.NetworkWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import queries.QueryBundle;

import storage.Database;

import store.StoredStatement;
import store.WorkSpecRecord;

import workmanager.WorkManagerCore;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // U8: emoji font load from a font file; a missing file fails.
    @Test
    public void emojiFontLoad() throws IOException {
        File font = new File(context.getCacheDir(), "emoji.ttf");
        ByteBuffer bytes = ByteBuffer.allocate(32);
        bytes.putInt(0x00010000).putShort((short) 1).putShort((short) 0).putInt(0);
        bytes.putInt(0x6d657461).putInt(0).putInt(28).putInt(4).putInt(0x45626a69);
        try (FileOutputStream out = new FileOutputStream(font)) {
            out.write(bytes.array());
        }
        Object[] result = new Object[1];
        LoadCallback callback = new LoadCallback() {
            public void onLoaded(EmojiMetadata metadata) { result[0] = metadata; }
            public void onFailed(Throwable error) { result[0] = error; }
        };
        androidx.emoji2.text.q_2 loader = new androidx.emoji2.text.q_2(context, Uri.fromFile(font));
        loader.load(callback, Runnable::run);
        System.out.println("DBG " + result[0]);
        if (result[0] instanceof Throwable) ((Throwable) result[0]).printStackTrace();
        assertEquals(0x45626a69, ((EmojiMetadata) result[0]).table.getInt(0));
        assertNull(loader.A);
    }
}
