/*
 * Shows a points leaderboard, with the signed-in user's own rank, name, avatar and points above
 * it. onCreate inflates the layout and binds the views. initView then connects the list to mList
 * through PointRankAdapter and sends one POST with no parameters. The callback fills both the list
 * and the header from that single response. The back button just closes the screen.
 */
package com.zo.partyschool.activity.module4;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.adapter.module4.PointRankAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module4.PointsRankBean;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class PointsRankActivity extends BaseActivity {


    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_my_rank)
    TextView txtMyRank;
    @BindView(R.id.img_my_head)
    ImageView imgMyHead;
    @BindView(R.id.txt_my_name)
    TextView txtMyName;
    @BindView(R.id.txt_my_points)
    TextView txtMyPoints;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private PointRankAdapter mAdapter;


    private List<PointsRankBean.PointsBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_rank);
        // Binding has to happen before initView, which uses the bound views; if it ran afterwards
        // those fields would still be null.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        txtBarTitle.setText("积分排行");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // mList is handed to the adapter here, and the callback later clears it before new rows
        // are added through the adapter.
        mAdapter = new PointRankAdapter(recycleView, mList, R.layout.adapter_points_rank);
        recycleView.setAdapter(mAdapter);

        // The request is sent only after the adapter is attached, so the callback always finds
        // mAdapter set.
        requestData();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        XUtils.Post(this, Config.urlApiPersonalPoint, null, new MyCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                PointsRankBean pointsRankbean = JSON.parseObject(result, PointsRankBean.class);
                String code = pointsRankbean.getCode();
                String msg = pointsRankbean.getMsg();
                List<PointsRankBean.PointsBean> pointList = pointsRankbean.getPoints();

                // Only code "1" counts as success. Any other code leaves the list and header as
                // they were and shows the server's msg as an error toast.
                if (code.equals("1")) {
                    mList.clear();
                    mAdapter.addAll(pointList);


                    //我的信息
                    txtMyName.setText(pointsRankbean.getMyName());
                    // The avatar is loaded asynchronously, using the app's shared circular-header
                    // image options.
                    x.image().bind(imgMyHead, pointsRankbean.getMyPicURL(), MyApplication.xUtilsOptionsHeaderCircular);
                    txtMyPoints.setText(pointsRankbean.getMyPoint());
                    txtMyRank.setText(pointsRankbean.getMyRanking());
                } else {
                    XToast.error(msg);
                }
            }
        });
    }


    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
