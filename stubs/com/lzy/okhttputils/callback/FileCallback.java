// Stand-in for the okhttputils library (com.lzy.net:okhttputils 1.x): writes the response body to
// destFileDir/destFileName (the URL's last segment when no name is given), reporting
// downloadProgress on the main thread.
package com.lzy.okhttputils.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Response;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        String name = destFileName;
        if (TextUtils.isEmpty(name)) {
            List<String> segments = response.request().url().pathSegments();
            name = segments.get(segments.size() - 1);
        }
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, name);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        long total = response.body().contentLength();
        long current = 0;
        long start = SystemClock.elapsedRealtime();
        long lastPost = 0;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                long now = SystemClock.elapsedRealtime();
                if (total > 0 && current < total && now - lastPost >= 200) {
                    lastPost = now;
                    postProgress(mainHandler, current, total, start);
                }
            }
        }
        // The last report (progress 1) comes only once the file is closed.
        postProgress(mainHandler, current, current, start);
        return file;
    }

    private void postProgress(Handler mainHandler, final long current, final long total, long start) {
        final float progress = total > 0 ? current * 1.0f / total : 1f;
        long elapsed = Math.max(1, SystemClock.elapsedRealtime() - start);
        final long speed = current * 1000 / elapsed;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(current, total, progress, speed);
            }
        });
    }
}
