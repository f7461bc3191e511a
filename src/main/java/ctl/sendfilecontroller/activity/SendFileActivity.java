/*
 * Lets the user pick files across two tabbed pages and returns the chosen paths to the calling
 * activity. Each page fragment gets this activity as its controller and reports picks through
 * onSelected and onUnselected. Those methods keep a running count, a byte total and per-type path
 * lists in step, and refresh the send button and size label. Pressing send, once at least one file
 * is picked, flattens the lists into one path list, sets it as the result and closes the activity.
 */
package ctl.sendfilecontroller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ctl.sendfilecontroller.R;
import ctl.sendfilecontroller.adapter.FileVIewPagerAdapter;
import ctl.sendfilecontroller.entity.FileType;
import ctl.sendfilecontroller.entity.UpdateSelectedStateListener;
import ctl.sendfilecontroller.fragment.AudioFragment;
import ctl.sendfilecontroller.fragment.BaseSendFileFragment;
import ctl.sendfilecontroller.fragment.DocumentFragment;
import ctl.sendfilecontroller.fragment.ImageFragment;
import ctl.sendfilecontroller.fragment.OtherFragment;
import ctl.sendfilecontroller.fragment.VideoFragment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SendFileActivity extends FragmentActivity implements UpdateSelectedStateListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView returnBtn;
    private Button sendFileBtn;
    private TextView sizeDesc;
    private List<String> mTitleList = new ArrayList<>();
    private FileVIewPagerAdapter myFragmentPagerAdapter;
    /**
     * Picked paths grouped by file type. A type stays as a key only while its list is non-empty,
     * because onUnselected removes keys whose list empties; picking the same path twice stores it
     * twice.
     */
    private HashMap<FileType, ArrayList<String>> mFileMap = new HashMap<>();
    private AtomicInteger mIndex = new AtomicInteger(0);

    private SendFileActivity mContext;
    private DocumentFragment mDocumentFragment;
    private VideoFragment mVideoFragment;
    private ImageFragment mImgFragment;
    private AudioFragment mAudioFragment;
    private OtherFragment mOtherFragment;
    /**
     * Pages in tab order; its indexes must line up with mTitleList, since the adapter reads both
     * by position.
     */
    private ArrayList<BaseSendFileFragment> listFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_file);
        mContext = this;
        initView();
        initListener();
    }

    private void initView() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        sizeDesc = findViewById(R.id.size_desc);
        returnBtn = findViewById(R.id.return_btn);
        sendFileBtn = findViewById(R.id.send_file_btn);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTitleList.clear();
        mTitleList.add("文档");
        mTitleList.add("其他");
        listFragment = new ArrayList<>();
        mDocumentFragment = new DocumentFragment();
        mVideoFragment = new VideoFragment();
        mImgFragment = new ImageFragment();
        mAudioFragment = new AudioFragment();
        mOtherFragment = new OtherFragment();

        // All five fragments get this activity as controller, though only the document and other
        // fragments are added as pages below.
        mDocumentFragment.setController(this);
        mVideoFragment.setController(this);
        mImgFragment.setController(this);
        mAudioFragment.setController(this);
        mOtherFragment.setController(this);

        listFragment.add(mDocumentFragment);
        listFragment.add(mOtherFragment);

        myFragmentPagerAdapter = new FileVIewPagerAdapter(getSupportFragmentManager(), listFragment, mTitleList);
        viewPager.setAdapter(myFragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit of five exceeds the two pages, so the ViewPager keeps both pages' fragments
        // alive instead of tearing one down on a swipe.
        viewPager.setOffscreenPageLimit(5);
    }

    private void initListener() {

        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sendFileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending with no picks does nothing; mSize is the count kept by onSelected and
                // onUnselected.
                if (mSize != 0) {
                    toSendClick();
                }
            }
        });

    }

    /**
     * Concatenates every type's list in HashMap iteration order, so paths stay grouped by type but
     * the order of the groups is not fixed. The list goes back under the key filePathList with
     * result code 2, which the caller must match; if it is empty the activity stays open.
     */
    private void toSendClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        ArrayList<String> result = new ArrayList<String>();
        result.clear();
        Iterator entries = mFileMap.entrySet().iterator();
        mMsgIds = new int[mSize];
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            ArrayList<String> value = (ArrayList<String>) entry.getValue();
            result.addAll(value);
        }
        if (result.size() > 0) {
            bundle.putStringArrayList("filePathList", result);
            intent.putExtras(bundle);
            setResult(2, intent);
            finish();
        }
    }

    //已选文件的数量和总大小（字节）
    private int mSize = 0;
    private long mTotalSize = 0;

    /**
     * Shows the plain submit label at zero, otherwise appends the count, e.g. three picks give the
     * label followed by (3). The parameter sizeDesc hides the field, hence this.sizeDesc for the
     * label view.
     */
    public void updateSelectedState(int size, String sizeDesc) {
        String s;
        if (size == 0) {
            s = mContext.getString(R.string.file_submit);
        } else {
            s = mContext.getString(R.string.file_submit) + "(" + size + ")";
        }
        sendFileBtn.setText(s);
        this.sizeDesc.setText(sizeDesc);
    }

    @Override
    public void onSelected(String path, long size, FileType type) {
        mSize += 1;
        if (mFileMap.containsKey(type)) {
            mFileMap.get(type).add(path);
        } else {
            ArrayList<String> list = new ArrayList<String>();
            list.add(path);
            mFileMap.put(type, list);
        }

        mTotalSize += size;
        // Units step at 1024. For example, 1572864 bytes shows as 1.5M and 1536 bytes as 1.5K.
        // Exactly 1024 bytes still shows in B.
        NumberFormat instance = NumberFormat.getNumberInstance();
        instance.setMaximumFractionDigits(2);
        String totalSizeString;
        // The bound is strict, so exactly 1048576 bytes falls to the K branch: 1048576 / 1024.0 =
        // 1024, shown as 1,024K in an English locale.
        if (mTotalSize > 1024 * 1024) {
            totalSizeString = instance.format(mTotalSize / (double) (1024 * 1024)) + "M";
        } else {
            if (mTotalSize > 1024) {
                totalSizeString = instance.format(mTotalSize / 1024.0) + "K";
            } else {
                totalSizeString = instance.format(mTotalSize) + "B";
            }
        }
        updateSelectedState(mSize, totalSizeString);
    }

    @Override
    public void onUnselected(String path, long size, FileType type) {
        // Unselecting is ignored while nothing is selected.
        if (mSize > 0) {
            mSize -= 1;
            // Only the first matching entry is removed, so a path picked twice needs two unselects
            // to leave the list.
            ArrayList<String> list = mFileMap.get(type);
            list.remove(path);
            if (mFileMap.get(type).size() == 0) {
                mFileMap.remove(type);
            }
            // The reduced total gets the same unit formatting as in onSelected, e.g. dropping a
            // 1536-byte file from 2560 bytes leaves 1024, shown as 1,024B.
            mTotalSize -= size;
            NumberFormat instance = NumberFormat.getNumberInstance();
            instance.setMaximumFractionDigits(2);
            String totalSizeString;
            if (mTotalSize > 1024 * 1024) {
                totalSizeString = instance.format(mTotalSize / (double) (1024 * 1024)) + "M";
            } else {
                if (mTotalSize > 1024) {
                    totalSizeString = instance.format(mTotalSize / 1024.0) + "K";
                } else {
                    totalSizeString = instance.format(mTotalSize) + "B";
                }
            }
            updateSelectedState(mSize, totalSizeString);
        }
    }

    private int[] mMsgIds;

    public int getPathListSize() {
        return mSize;
    }

    public long getTotalSize() {
        return mTotalSize;
    }

}
