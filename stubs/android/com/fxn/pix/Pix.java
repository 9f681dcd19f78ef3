// Stand-in for the Pix image picker library (no registry serves it): it asks the system picker for images and returns their file paths.
package com.fxn.pix;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class Pix extends Activity {
    public static final String IMAGE_RESULTS = "image_results";

    /**
     * Opens the picker; up to count image file paths come back to requestCode under IMAGE_RESULTS.
     */
    public static void start(Activity context, int requestCode, int count) {
        context.startActivityForResult(new Intent(context, Pix.class).putExtra("count", count), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            if (clip == null && data.getData() != null) {
                uris.add(data.getData());
            }
            ArrayList<String> paths = new ArrayList<>();
            int count = getIntent().getIntExtra("count", 1);
            for (int i = 0; i < uris.size() && i < count; i++) {
                paths.add(uris.get(i).getPath());
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(IMAGE_RESULTS, paths));
        }
        finish();
    }
}
