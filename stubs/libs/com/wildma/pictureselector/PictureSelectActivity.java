// Stand-in for wildma PictureSelector (not served): asks the gallery for a picture, copies it into the
// selector's cache folder and returns it as a PictureBean under "picture_result".
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectActivity extends Activity {
    static final String EXTRA_CROP = "crop";
    private static final int REQUEST_GALLERY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Only the gallery is offered, with no choice of taking a photo as the library gives, and
        // cropping is only asked of the gallery app through an extra, which it may ignore.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (getIntent().getBooleanExtra(EXTRA_CROP, false)) {
            pick.putExtra("crop", "true");
        }
        if (pick.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相册", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        startActivityForResult(pick, REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && uri != null) {
            File copy = new File(FileUtils.cacheDir(this), "picture_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT, new PictureBean(copy.getAbsolutePath())));
            } catch (IOException e) {
                Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
