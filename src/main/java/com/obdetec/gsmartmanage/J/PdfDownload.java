/*
 * Copies the bytes at a URL into the app's external Downloads directory on a background thread,
 * naming the file after the URL's last path segment. Constructing the object starts the download
 * at once. There is no completion callback, only a toast posted to the main thread on an
 * IOException.
 */
package com.obdetec.gsmartmanage.J;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads one PDF. The constructor starts a thread that fetches the URL and writes it, under the
 * URL's file name, to the app's download folder on external storage.
 */
public class PdfDownload {

    public PdfDownload(Context context, final String url) {
        // A URL ending in "/docs/ad.pdf?v=2" gives "ad.pdf", since the query is not part of the
        // path; a later download with the same name overwrites it.
        final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Uri.parse(url).getLastPathSegment());
        // The thread captures only this application context for its toast, not the caller's
        // context.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = new URL(url).openStream();
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    // read returns -1 at end of stream, ending the loop; each pass writes up to
                    // 8192 bytes.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    closeQuietly(out);
                    // Removes the partial file so no truncated download remains.
                    file.delete();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(appContext, "Download failed", Toast.LENGTH_LONG).show();
                        }
                    });
                } finally {
                    closeQuietly(out);
                    closeQuietly(in);
                }
            }
        }).start();
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
