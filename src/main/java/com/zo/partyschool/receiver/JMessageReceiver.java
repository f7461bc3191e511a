/*
 * Routes a tapped push notification to a screen: when the push SDK reports that the user opened a
 * notification, its extras JSON is parsed into a ReceiverSalary and the first non-null field,
 * checked in a fixed order, picks the activity to start. Only the createDate branch passes data
 * on; the others attach an empty bundle. If the extras are missing or empty, or no branch matches,
 * nothing is started.
 */
package com.zo.partyschool.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.zo.partyschool.activity.module3.PJMeetingNoticeActivity;
import com.zo.partyschool.activity.module3.SignInActivity;
import com.zo.partyschool.activity.module3.SignInStatistics2Activity;
import com.zo.partyschool.activity.module4.MessageCenterActivity;
import com.zo.partyschool.activity.module4.SalaryInfoActivity;
import com.zo.partyschool.bean.ReceiverSalary;

import org.xutils.common.util.LogUtil;

public class JMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // The superclass handler runs before any of the routing below.
        super.onNotifyMessageOpened(context, message);

        LogUtil.i("用户点击打开了通知");

        // notificationExtras carries the custom data sent with the push, expected here to be a
        // JSON object.
        String notificationMessage = message.notificationExtras;
        LogUtil.i("用户点击打开了通知"+":"+notificationMessage);
        // Null and empty extras are skipped, so parseObject only ever sees non-empty text.
        if(notificationMessage!=null&&!notificationMessage.equals("")){
            ReceiverSalary receiverSalary = JSON.parseObject(notificationMessage, ReceiverSalary.class);
            // Branch order sets priority: a payload such as {"createDate":"x","noticeId":"y"}
            // opens the salary screen because createDate is tested first.
            if(receiverSalary!=null && receiverSalary.getCreateDate()!= null){
                Bundle bundle = new Bundle();
                // createDate is the only value forwarded, under the extra key "createDate".
                bundle.putString("createDate", receiverSalary.getCreateDate());
                Intent i = new Intent(context, SalaryInfoActivity.class);
                // A receiver's context is not an activity, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start one from here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtras(bundle);
                context.startActivity(i);
            }else if(receiverSalary!=null && receiverSalary.getMessageId()!= null){
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context,PJMeetingNoticeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }else if(receiverSalary!=null && receiverSalary.getNoticeId()!= null){
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, MessageCenterActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }else if(receiverSalary!=null && receiverSalary.getSignIn()!= null){
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, SignInActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }else if(receiverSalary!=null && receiverSalary.getSignStats()!= null){
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, SignInStatistics2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }


}
