// Stand-in for the AndroidFilePicker library (not served): a screen that lists the folders and files of the
// device's storage, lets the user tick files (one with single choice) and hands the paths to FilePickerManager.
package me.rosuh.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

public class FilePickerActivity extends Activity {
    public static final String EXTRA_SINGLE = "singleChoice";

    /**
     * Listing always starts at the external storage root and no storage permission is asked for
     * here, unlike the library's picker, which asks for it itself; without it listFiles gives null
     * and the folder shows empty.
     */
    private final File root = Environment.getExternalStorageDirectory();
    private final List<File> entries = new ArrayList<>();
    private final List<String> chosen = new ArrayList<>();
    private File dir;
    private boolean single;
    private TextView title;
    private TextView confirm;
    private ArrayAdapter<File> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        single = getIntent().getBooleanExtra(EXTRA_SINGLE, false);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF3D87F0);
        title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setPadding(30, 30, 30, 30);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirm = new TextView(this);
        confirm.setTextColor(Color.WHITE);
        confirm.setPadding(30, 30, 30, 30);
        confirm.setOnClickListener(v -> done());
        bar.addView(confirm);
        page.addView(bar);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<File>(this, 0, entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView row = new CheckedTextView(FilePickerActivity.this);
                File file = entries.get(position);
                boolean up = position == 0 && !dir.equals(root);
                row.setText(up ? ".." : file.isDirectory() ? file.getName() + "/" : file.getName());
                row.setCheckMarkDrawable(file.isDirectory() ? null
                        : getResources().getDrawable(android.R.drawable.checkbox_off_background, null));
                row.setChecked(chosen.contains(file.getAbsolutePath()));
                row.setPadding(30, 36, 30, 36);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onEntryClick(position));
        page.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
        open(root);
    }

    void open(File folder) {
        dir = folder;
        entries.clear();
        if (!folder.equals(root)) {
            entries.add(folder.getParentFile());
        }
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            entries.addAll(Arrays.asList(files));
        }
        title.setText(folder.getAbsolutePath());
        refresh();
    }

    void onEntryClick(int position) {
        File file = entries.get(position);
        if (file.isDirectory()) {
            open(file);
            return;
        }
        String path = file.getAbsolutePath();
        if (chosen.remove(path)) {
            refresh();
            return;
        }
        if (single) {
            chosen.clear();
        }
        chosen.add(path);
        refresh();
    }

    private void refresh() {
        confirm.setText("确定(" + chosen.size() + ")");
        adapter.notifyDataSetChanged();
    }

    void done() {
        if (chosen.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            FilePickerManager.saveData(chosen);
            setResult(RESULT_OK, new Intent()); // the app reads the paths only when the result has an intent
        }
        finish();
    }
}
