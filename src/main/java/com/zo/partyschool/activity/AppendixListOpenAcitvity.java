package com.zo.partyschool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zo.partyschool.R;

/**
 * Web page of a learning material; the bar option "附件" hands the same extras ("InfoId",
 * "fromWhere") to AppendixListAcitvity. Binds through WebUrlActivity_ViewBinding.
 */
public class AppendixListOpenAcitvity extends WebUrlActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtBarOption.setText("附件");
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.txt_bar_option) {
            Intent intent = new Intent(this, AppendixListAcitvity.class);
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
        } else {
            super.onViewClicked(view);
        }
    }
}
