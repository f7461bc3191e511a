/*
 * Shows the member list for one class. onCreate reads the classNo extra, and initView sets up a
 * vertical RecyclerView backed by mList. requestData then posts classNo to the class-groups
 * endpoint. The response is parsed with Gson, and when its code is "1" the member list replaces
 * what was shown; any other code only shows the server message as an error toast. Without launch
 * extras the screen closes at once.
 */
package com.zo.partyschool.activity.module3;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module3.GroupingListAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module3.GroupingListBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupingListActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Handed to the adapter at construction, and cleared before each load so results replace
     * earlier ones rather than append to them.
     */
    private List<GroupingListBean.GroupMemberListBean> mList = new ArrayList<>();
    private GroupingListAdapter mAdapter;
    /**
     * Sent as the only request parameter; it is null if the extras carry no classNo key.
     */
    private String classNo;
    private String fromWhere;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_recycleview);

        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();

        // Without extras there is no class to query, so the activity closes before any view setup
        // or request.
        if (bundle == null) {
            finish();
            return;
        }
        classNo = bundle.getString("classNo");
        initView();
    }

    private void initView() {
        txtBarTitle.setText("分组名单");

        recycleView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new GroupingListAdapter(recycleView, mList, R.layout.adapter_grouping_list);

        recycleView.setAdapter(mAdapter);

        requestData();

    }

    private void requestData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(Config.PREFERENCES_CLASS_NO, classNo);
        XUtils.Post(this, Config.urlApiclassGroups, map, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                // The base callback runs before parsing; the list is only touched on the success
                // path below.
                super.onSuccess(result);

                Gson gson = new Gson();

                GroupingListBean modelJson = gson.fromJson(result, new TypeToken<GroupingListBean>() {
                }.getType());

                String code = modelJson.getCode();
                String msg = modelJson.getMsg();

                // Code "1" means success; for any other code the message is shown and the current
                // list stays as it was.
                if (!code.equals("1")) {
                    XToast.error(msg);
                    return;
                }

                List<GroupingListBean.GroupMemberListBean> groupMemberList = modelJson.getGroupMemberList();
                mList.clear();
                mAdapter.addAll(groupMemberList);
            }
        });
    }

    /**
     * Only the back icon is bound here, and it ends the activity.
     */
    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }

}
