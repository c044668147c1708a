package com.lwkandroid.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePickerTest {
    @Test
    public void returnsTheTickedPictures() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File photo = new File(dir, "a.jpg");
        photo.createNewFile();
        new File(dir, "notes.txt").createNewFile();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new ImagePicker().pickType(ImagePickType.MULTI).maxNum(3).displayer(new IImagePickerDisplayer() {
            public void display(Context c, String url, ImageView view, int w, int h) {
            }

            public void display(Context c, String url, ImageView view, int p, int e, int w, int h) {
            }
        }).start(host, 7);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, started).setup().get();

        assertEquals(1, picker.images.size());
        picker.onCellClick(0);
        find(picker.getWindow().getDecorView(), "完成(1/3)").performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<ImageBean> beans = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("ImageBeans");
        assertEquals(photo.getAbsolutePath(), beans.get(0).getImagePath());
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
