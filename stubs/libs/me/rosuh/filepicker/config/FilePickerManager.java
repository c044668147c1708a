// Stand-in for the AndroidFilePicker library (not served): opens FilePickerActivity, a screen that lists
// files, and keeps the paths chosen there for obtainData().
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.FilePickerActivity;

public final class FilePickerManager {
    /** Kotlin-object style access from Java: FilePickerManager.INSTANCE.obtainData(). */
    public static final FilePickerManager INSTANCE = new FilePickerManager();
    public static final int REQUEST_CODE = 10401;

    private static final List<String> chosen = new ArrayList<>();

    private FilePickerManager() {
    }

    public static Config from(Activity activity) {
        return new Config(activity);
    }

    /** The paths chosen on the last screen that ended with RESULT_OK. */
    public static List<String> obtainData() {
        return new ArrayList<>(chosen);
    }

    /** Called by the screen when the user confirms. */
    public static void saveData(List<String> paths) {
        chosen.clear();
        chosen.addAll(paths);
    }

    public static final class Config {
        private final Activity activity;
        private boolean singleChoice;

        Config(Activity activity) {
            this.activity = activity;
        }

        public Config enableSingleChoice() {
            singleChoice = true;
            return this;
        }

        public void forResult(int requestCode) {
            chosen.clear();
            activity.startActivityForResult(new Intent(activity, FilePickerActivity.class)
                    .putExtra(FilePickerActivity.EXTRA_SINGLE, singleChoice), requestCode);
        }
    }
}
