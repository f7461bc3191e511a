/*
 * Base for the per-type file pages: each subclass passes its FileType, and onCreateView returns a
 * multiple-choice ListView filled by a background thread that walks external storage recursively.
 * Results are posted back to the main thread and added both to the adapter and to a parallel File
 * list that maps row positions to files. setController must be called before any row is tapped,
 * since taps go straight to the controller.
 */
package ctl.sendfilecontroller.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import ctl.sendfilecontroller.activity.SendFileActivity;
import ctl.sendfilecontroller.entity.FileType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the files of one type found on external storage (hidden folders skipped), searched off
 * the main thread. Checking or unchecking a file tells the controller.
 */
public abstract class BaseSendFileFragment extends Fragment {

    private final FileType mFileType;
    private SendFileActivity mController;

    protected BaseSendFileFragment(FileType fileType) {
        mFileType = fileType;
    }

    public void setController(SendFileActivity controller) {
        mController = controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ListView listView = new ListView(getContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // shown mirrors the adapter's rows position for position and is only touched on the main
        // thread, by the click handler and the posted runnable.
        final List<File> shown = new ArrayList<>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = shown.get(position);
                if (listView.isItemChecked(position)) {
                    // The check state is read after the click toggled it, so a newly checked row
                    // reports onSelected with the file's current length.
                    mController.onSelected(file.getPath(), file.length(), mFileType);
                } else {
                    mController.onUnselected(file.getPath(), file.length(), mFileType);
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<File> files = new ArrayList<>();
                // Each onCreateView starts a fresh search; no results are kept between views.
                findFiles(Environment.getExternalStorageDirectory(), files);
                // Posting to the view hands the results to the main thread, which owns the
                // adapter.
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        shown.addAll(files);
                        for (File file : files) {
                            adapter.add(file.getName());
                        }
                    }
                });
            }
        }).start();
        return listView;
    }

    private void findFiles(File dir, List<File> files) {
        File[] children = dir.listFiles();
        // listFiles returns null for unreadable directories or on I/O errors, so such folders are
        // skipped.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                findFiles(child, files);
            } else if (FileType.of(child.getName()) == mFileType) {
                files.add(child);
            }
        }
    }
}
