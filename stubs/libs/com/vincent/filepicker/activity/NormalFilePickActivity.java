// Stand-in for the vincent FilePicker's file picker: lists the files on external storage with a wanted suffix and returns the picked ones.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import com.vincent.filepicker.filter.entity.NormalFile;

public class NormalFilePickActivity extends Activity {

    public static final String MAX_NUMBER = "MaxNumber";
    public static final String SUFFIX = "Suffix";
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    private final ArrayList<String> paths = new ArrayList<String>();
    private final ArrayList<String> picked = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int max = Math.max(1, getIntent().getIntExtra(MAX_NUMBER, 1));
        String[] suffixes = getIntent().getStringArrayExtra(SUFFIX);
        // The stub walks external storage directly instead of querying the media store as the
        // library does.
        collect(Environment.getExternalStorageDirectory(), suffixes);
        Collections.sort(paths);

        setTitle("Select file");
        FrameLayout root = new FrameLayout(this);
        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("No matching files found");
        root.addView(list);
        root.addView(empty);
        list.setEmptyView(empty);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, paths));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                if (!picked.remove(path)) {
                    picked.add(path);
                }
                // The stub returns only once the picked count reaches MaxNumber and has no done
                // button, so a user cannot confirm fewer files as the library allows; pressing
                // back leaves RESULT_CANCELED.
                if (picked.size() >= max) {
                    ArrayList<NormalFile> files = new ArrayList<NormalFile>();
                    for (String p : picked) {
                        NormalFile file = new NormalFile();
                        file.setPath(p);
                        files.add(file);
                    }
                    Intent data = new Intent();
                    data.putParcelableArrayListExtra(RESULT_PICK_FILE, files);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        setContentView(root);
    }

    private void collect(File dir, String[] suffixes) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, suffixes);
            } else if (wanted(child.getName(), suffixes)) {
                paths.add(child.getAbsolutePath());
            }
        }
    }

    private static boolean wanted(String name, String[] suffixes) {
        if (suffixes == null || suffixes.length == 0) {
            return true;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (lower.endsWith("." + suffix.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
