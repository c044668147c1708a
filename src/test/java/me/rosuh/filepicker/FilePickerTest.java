package me.rosuh.filepicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;

import me.rosuh.filepicker.config.FilePickerManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilePickerTest {
    @Test
    public void returnsTheChosenPath() throws Exception {
        File docs = new File(Environment.getExternalStorageDirectory(), "docs");
        docs.mkdirs();
        File file = new File(docs, "contract.pdf");
        file.createNewFile();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FilePickerManager.from(host).enableSingleChoice().forResult(FilePickerManager.REQUEST_CODE);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, started).setup().get();

        ListView list = (ListView) ((android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        picker.onEntryClick(indexOf(list, docs));
        picker.onEntryClick(indexOf(list, file));
        picker.done();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Collections.singletonList(file.getAbsolutePath()), FilePickerManager.obtainData());
    }

    private static int indexOf(ListView list, File wanted) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (wanted.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        throw new AssertionError(wanted + " not listed");
    }
}
