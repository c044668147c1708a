// Stand-in for the lwkandroid ImagePicker library (not served): the picker screen. It lists the images in
// the device's picture folders (MediaStore, Pictures, DCIM), lets the user tick up to maxNum and returns them;
// with ONLY_CAMERA or the camera cell it takes a photo, saves it under cachePath and returns that.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ImagePickerActivity extends Activity {
    static final String EXTRA_TYPE = "pickType";
    static final String EXTRA_MAX = "maxNum";
    static final String EXTRA_CAMERA = "needCamera";
    static final String EXTRA_CACHE = "cachePath";
    private static final int REQUEST_CAMERA = 1;

    final List<String> images = new ArrayList<>();
    final List<String> chosen = new ArrayList<>();
    private ImagePickType type;
    private int maxNum;
    private boolean camera;
    private TextView doneView;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String typeName = getIntent().getStringExtra(EXTRA_TYPE);
        type = typeName == null ? ImagePickType.SINGLE : ImagePickType.valueOf(typeName);
        maxNum = type == ImagePickType.MULTI ? Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 1)) : 1;
        camera = getIntent().getBooleanExtra(EXTRA_CAMERA, false);
        if (type == ImagePickType.ONLY_CAMERA) {
            openCamera();
            return;
        }
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF3D87F0);
        bar.addView(barText("返回", v -> finish()));
        TextView title = barText("选择图片", null);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        doneView = barText("", v -> finishWith(chosen));
        bar.addView(doneView);
        root.addView(bar);

        final int cell = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size() + (camera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout frame = new FrameLayout(ImagePickerActivity.this);
                frame.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                if (camera && position == 0) {
                    TextView text = new TextView(ImagePickerActivity.this);
                    text.setText("拍照");
                    text.setGravity(Gravity.CENTER);
                    frame.addView(text);
                    return frame;
                }
                String path = images.get(position - (camera ? 1 : 0));
                ImageView image = new ImageView(ImagePickerActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                frame.addView(image);
                ImagePicker.displayerInUse.display(ImagePickerActivity.this, path, image, cell, cell);
                if (chosen.contains(path)) {
                    TextView mark = new TextView(ImagePickerActivity.this);
                    mark.setText(String.valueOf(chosen.indexOf(path) + 1));
                    mark.setTextColor(Color.WHITE);
                    mark.setBackgroundColor(0xFF3D87F0);
                    frame.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
                return frame;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private TextView barText(String text, View.OnClickListener click) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setPadding(30, 30, 30, 30);
        view.setOnClickListener(click);
        return view;
    }

    void onCellClick(int position) {
        if (camera && position == 0) {
            openCamera();
            return;
        }
        String path = images.get(position - (camera ? 1 : 0));
        if (type == ImagePickType.SINGLE) {
            finishWith(Collections.singletonList(path));
            return;
        }
        if (chosen.contains(path)) {
            chosen.remove(path);
        } else if (chosen.size() < maxNum) {
            chosen.add(path);
        } else {
            Toast.makeText(this, "最多选择" + maxNum + "张图片", Toast.LENGTH_SHORT).show();
        }
        updateDone();
        adapter.notifyDataSetChanged();
    }

    private void updateDone() {
        doneView.setText(String.format(Locale.ROOT, "完成(%d/%d)", chosen.size(), maxNum));
        doneView.setEnabled(!chosen.isEmpty());
    }

    private void finishWith(List<String> paths) {
        ArrayList<ImageBean> beans = new ArrayList<>();
        for (String path : paths) {
            beans.add(new ImageBean(path));
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, beans));
        finish();
    }

    private void loadImages() {
        Set<String> found = new LinkedHashSet<>();
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                found.add(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            // no media provider: the folders below still count
        }
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found, 3);
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found, 3);
        images.addAll(found);
    }

    private static void scan(File dir, Set<String> found, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                if (depth > 0) {
                    scan(file, found, depth - 1);
                }
            } else if (name.matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                found.add(file.getAbsolutePath());
            }
        }
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            if (type == ImagePickType.ONLY_CAMERA) {
                finish();
            }
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (photo != null) {
            String cache = getIntent().getStringExtra(EXTRA_CACHE);
            File dir = cache != null ? new File(cache) : getExternalCacheDir();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                finishWith(Collections.singletonList(file.getAbsolutePath()));
                return;
            } catch (IOException e) {
                Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            }
        }
        if (type == ImagePickType.ONLY_CAMERA) {
            finish();
        }
    }
}
