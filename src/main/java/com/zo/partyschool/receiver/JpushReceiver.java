/*
 * Broadcast-based handler for push SDK intents that dispatches on the intent action. Registration,
 * custom-message and notification-received actions are only logged. A notification-opened action
 * parses the extras JSON into a ReceiverSalary and starts an activity picked by the first non-null
 * field. This routing matches onNotifyMessageOpened in JMessageReceiver, so a change to one set of
 * branches needs the same change in the other. Unknown actions are logged and ignored.
 */
package com.zo.partyschool.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.zo.partyschool.activity.module3.PJMeetingNoticeActivity;
import com.zo.partyschool.activity.module3.SignInActivity;
import com.zo.partyschool.activity.module3.SignInStatistics2Activity;
import com.zo.partyschool.activity.module4.MessageCenterActivity;
import com.zo.partyschool.activity.module4.SalaryInfoActivity;
import com.zo.partyschool.bean.ReceiverSalary;

import org.xutils.common.util.LogUtil;

@Deprecated
public class JpushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extras bundle is read once and used by the logging and by every branch below.
        Bundle bundle = intent.getExtras();
        LogUtil.i("onReceive - " + intent.getAction());
        // These three lines log the alert text, the extras JSON and the title for every action, so
        // they print null where an action does not carry that key.
        LogUtil.i("onReceive - " + bundle.getString("cn.jpush.android.ALERT"));
        LogUtil.i("onReceive - " + bundle.getString("cn.jpush.android.EXTRA"));
        LogUtil.i("onReceive - " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        // The constant string comes first in each equals, so a null action falls through to the
        // final else instead of throwing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            LogUtil.i("[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtil.i("收到了自定义消息。消息内容是：" +
                    bundle.getString("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtil.i("收到了通知");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtil.i("用户点击打开了通知");

            // The extras JSON comes from the cn.jpush.android.EXTRA key, the same value logged at
            // the top of the method.
            String notificationMessage = bundle.getString("cn.jpush.android.EXTRA");
            LogUtil.i("用户点击打开了通知"+":"+notificationMessage);
            // Empty or absent extras end handling without starting any screen.
            if(notificationMessage!=null&&!notificationMessage.equals("")) {
                ReceiverSalary receiverSalary = JSON.parseObject(notificationMessage, ReceiverSalary.class);
                // Fields are tested in a fixed order and the first non-null one wins. For example,
                // a payload with both messageId and signIn opens PJMeetingNoticeActivity.
                if (receiverSalary != null && receiverSalary.getCreateDate() != null) {
                    Bundle bundle2 = new Bundle();
                    // Only this branch fills its bundle; the other branches start their screens
                    // with no extras.
                    bundle2.putString("createDate", receiverSalary.getCreateDate());
                    Intent i = new Intent(context, SalaryInfoActivity.class);
                    // Starting an activity from a broadcast receiver's context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtras(bundle2);
                    context.startActivity(i);
                } else if (receiverSalary != null && receiverSalary.getMessageId() != null) {
                    Bundle bundle2 = new Bundle();
                    Intent i = new Intent(context, PJMeetingNoticeActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtras(bundle2);
                    context.startActivity(i);
                } else if (receiverSalary != null && receiverSalary.getNoticeId() != null) {
                    Bundle bundle2 = new Bundle();
                    Intent i = new Intent(context, MessageCenterActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtras(bundle2);
                    context.startActivity(i);
                } else if (receiverSalary != null && receiverSalary.getSignIn() != null) {
                    Bundle bundle2 = new Bundle();
                    Intent i = new Intent(context, SignInActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtras(bundle2);
                    context.startActivity(i);
                } else if (receiverSalary != null && receiverSalary.getSignStats() != null) {
                    Bundle bundle2 = new Bundle();
                    Intent i = new Intent(context, SignInStatistics2Activity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtras(bundle2);
                    context.startActivity(i);
                }
            }
        }else {
            LogUtil.i("Unhandled intent - " + intent.getAction());
        }
    }
}
