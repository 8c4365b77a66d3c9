// Stand-in for Matisse's picker activity: lists the video files on external storage and returns the picked paths.
package com.zhihu.matisse.ui;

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
import java.util.Set;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final ArrayList<String> paths = new ArrayList<String>();
    private final ArrayList<String> picked = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectionSpec spec = SelectionSpec.getInstance();
        // Only mimeTypeSet and maxSelectable are read; themeId, capture and the other settings are
        // ignored, unlike Matisse.
        Set<MimeType> types = spec.mimeTypeSet == null || spec.mimeTypeSet.isEmpty() ? MimeType.ofVideo() : spec.mimeTypeSet;
        final int max = Math.max(1, spec.maxSelectable);
        collect(Environment.getExternalStorageDirectory(), types);
        Collections.sort(paths);

        setTitle("Select video");
        FrameLayout root = new FrameLayout(this);
        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("No video files found");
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
                // The stub returns as soon as maxSelectable items are picked, without Matisse's
                // apply button, and returns only paths, no content URIs.
                if (picked.size() >= max) {
                    Intent data = new Intent();
                    data.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, new ArrayList<String>(picked));
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        setContentView(root);
    }

    private void collect(File dir, Set<MimeType> types) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, types);
            } else {
                for (MimeType type : types) {
                    if (type.matches(child.getName())) {
                        paths.add(child.getAbsolutePath());
                        break;
                    }
                }
            }
        }
    }
}
