// Stand-in for the Android-Image-Cropper library's screen (no registry serves it): it returns the source image whole, asking the system picker for one when none is given.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.SOURCE);
        if (source != null) {
            finishWith(source);
        } else if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            finishWith(data.getData());
        } else if (resultCode == RESULT_OK) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    new Intent().putExtra(CropImage.ERROR, new Exception("no image picked")));
            finish();
        } else {
            finish();
        }
    }

    private void finishWith(Uri uri) {
        setResult(RESULT_OK, new Intent().putExtra(CropImage.RESULT, uri));
        finish();
    }
}
