/*
 * Shows one image, loaded by xUtils from a URL passed in the intent, with the passed title in the
 * bar; the back button closes the screen.
 */
package com.zo.partyschool.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zo.partyschool.R;

import org.xutils.image.ImageOptions;
import org.xutils.x;

@Deprecated
public class ImageOpenActivity extends BaseActivity {
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.img_view)
    ImageView imgView;
    private String url;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_open);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) finish();
        else {
            url = bundle.getString("url");
            title = bundle.getString("title");
        }
        txtBarTitle.setText(title);
        // setIgnoreGif(false) lets animated GIFs play, and FIT_CENTER scales the whole image to
        // fit inside the view while keeping its aspect ratio.
        x.image().bind(imgView,url,new ImageOptions.Builder().setIgnoreGif(false).setImageScaleType(ImageView.ScaleType.FIT_CENTER).build());
    }

    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
