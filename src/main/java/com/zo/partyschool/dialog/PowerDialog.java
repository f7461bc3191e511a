/*
 * Shows a modal consent prompt that can only be left through its two buttons. Refusing stores
 * false and accepting stores true under Config.PREFERENCES_LOGIN_POWER via XPreferencesUtils. The
 * optional listener then receives the tapped view, and the dialog dismisses itself. The body text
 * is built in textViewAppend from five spannable pieces. Two of those pieces are tappable links
 * that open pages under Config.urlApi through MyUtils.toX5WebClass.
 */
package com.zo.partyschool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.youth.xframe.utils.XPreferencesUtils;
import com.zo.partyschool.R;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.MyUtils;

public class PowerDialog extends Dialog {

    /**
     * One listener serves both buttons; callers tell them apart by the view passed in. It is only
     * called if set before the tap.
     */
    private View.OnClickListener listener;

    public PowerDialog(Context context) {
        super(context, R.style.default_dialog_style);
        // Outside taps and the back key are both disabled, so a button press is the only way out
        // and always records a choice.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_power);
        TextView refuse = findViewById(R.id.txt_refuse);
        TextView ok = findViewById(R.id.txt_ok);
        TextView textView = findViewById(R.id.txt_content);
        textViewAppend(textView);
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preference is written before the listener runs, so the listener can already
                // read the stored choice.
                XPreferencesUtils.put(Config.PREFERENCES_LOGIN_POWER,false);
                if (listener != null)
                    listener.onClick(view);
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XPreferencesUtils.put(Config.PREFERENCES_LOGIN_POWER,true);
                if (listener != null)
                    listener.onClick(view);
                dismiss();
            }
        });
    }

    private void textViewAppend(TextView textView){
        try {
            SpannableString value = new SpannableString("请你务必谨慎阅读，充分理解”服务协议“和”隐私政策“各条款，为了能够向你提供更好的服务，我们需要收集你的设备信息等相关个人信息。\n你可阅读，");
            SpannableString service = new SpannableString("《服务协议》");
            // The span covers the whole link text, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either edge outside the link.
            service.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    MyUtils.toX5WebClass(getContext(), Config.urlApi + "user.html", "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Recolors the link with a fixed color and removes the default underline; any
                    // failure here is only logged.
                    try {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#F50057"));
                        ds.setUnderlineText(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 0, service.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString spannableString1 = new SpannableString("和");
            SpannableString privacy = new SpannableString("《隐私政策》");
            privacy.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    MyUtils.toX5WebClass(getContext(), Config.urlApi + "zasprivacy2.0.html", "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#F50057"));
                        ds.setUnderlineText(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString spannableString2 = new SpannableString("了解详细信息。如你同意，请点击”同意“开始接受我们的服务。");

            // Without LinkMovementMethod the TextView would not pass taps on to the
            // ClickableSpans.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // append adds after any text the layout already holds for txt_content.
            textView.append(value);
            textView.append(service);
            textView.append(spannableString1);
            textView.append(privacy);
            textView.append(spannableString2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
