/*
 * Runs an absence-report form: the user picks start and end date-times and a report type, types a
 * place and a reason, attaches photos, and sends everything as one multipart upload. initView sets
 * up the title-bar option, starts location updates and seeds the photo grid; onViewClicked sends
 * each tap to a picker, another screen, or submitData. Photos come in through onActivityResult,
 * which inserts them into beanArrayList ahead of the trailing add tile. submitData checks the
 * form, builds the key/value list from the views and stored preferences, and reacts to the
 * server's "code" field.
 */
package com.zo.partyschool.activity.module3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.DateTimePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youth.xframe.utils.XDateUtils;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XLoadingDialog;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseSupportActivity;
import com.zo.partyschool.adapter.module3.SelectPictureAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.SelectPictureBean;
import com.zo.partyschool.common.OnViewClickListener;
import com.zo.partyschool.utils.FileUriToPath;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;
import com.zo.partyschool.utils.imagepicker.SelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.common.util.LogUtil;

/**
 * Screen that collects and submits one report; its view fields are filled by the matching binding
 * class before initView runs.
 */
public class TeachOutsideReportActivity extends BaseSupportActivity {

    @BindView(R.id.img_bar_back)
    ImageView imgBarBack;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_bar_option)
    TextView txtBarOption;
    @BindView(R.id.txt_time)
    TextView txtTime;

    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.txt_time_end)
    TextView txtTimeEnd;
    @BindView(R.id.ll_time_end)
    LinearLayout llTimeEnd;
    @BindView(R.id.txt_out_type)
    TextView txtOutType;
    @BindView(R.id.ll_out_type)
    LinearLayout llOutType;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.edt_course)
    EditText edtCourse;
    @BindView(R.id.txt_location)
    TextView txtLocation;
    @BindView(R.id.txt_get_location)
    TextView txtGetLocation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    @BindView(R.id.txt_title_reason)
    TextView txtTitleReason;

    /**
     * Today's date as set by setTextViewTime, with a 1-based month; used only as the first
     * selection in the date picker.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Preference flag read once in initView; "1" makes the title-bar option open the statistics
     * screen, and any other value opens the personal list.
     */
    private String isPowerOfOutTeach;
    private SelectPictureAdapter mAdapter;
    /**
     * Picture entries shown in the grid; the entry flagged as "add" is always kept last, and new
     * photos are inserted just before it.
     */
    private ArrayList<SelectPictureBean> beanArrayList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_teach_outside_report;
    }

    @Override
    protected void initView() {
        txtBarTitle.setText("外出报备");
        // Defaults to "0" when the preference was never stored, so the user is treated as lacking
        // the permission.
        isPowerOfOutTeach = (String) XPreferencesUtils.get(Config.IS_POWER_OF_OUT_TEACH, "0");
        if (isPowerOfOutTeach.equals("1")) {
            txtBarOption.setText("统计");
        } else {
            txtBarOption.setText("我的");
        }

        // Starts the shared location client only if it is idle, then asks for a fix either way.
        if (!MyApplication.mLocationClient.isStarted()) {
            MyApplication.mLocationClient.start();
        }
        MyApplication.mLocationClient.requestLocation();

        setTextViewTime();

        // Four thumbnails per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new SelectPictureAdapter(recyclerView, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);

        // Seeds the list with the single add tile, so the grid is never empty and the user always
        // has something to tap.
        SelectPictureBean bean = new SelectPictureBean();
        bean.setAdd(true);
        beanArrayList.add(bean);

        mAdapter.setDataLists(beanArrayList);

    }


    @Override
    protected void initListener() {
        mAdapter.setListener(new OnViewClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, int position) {
                // The adapter reports taps on its child views, so the clicked view's id, not the
                // position, decides between adding and deleting.
                if (view.getId() == R.id.img_add) {
                    addPicture();
                } else if (view.getId() == R.id.img_delete) {
                    // Removes the entry from both the activity's list and the adapter, then
                    // redraws the whole grid.
                    beanArrayList.remove(position);
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void addPicture() {
        // Creates the photo folder before the camera is told to write into it.
        File dir = new File(Config.ROOT_FILE_DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        List<String> data = new ArrayList<>();
        data.add("拍照");
        data.add("相册");
        // Dialog position 0 launches the camera and position 1 opens the gallery, matching the
        // order the two labels were added.
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 直接调起相机
                        // 判断存储卡是否可以用，可用进行存储
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {

                            Intent intent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            // 指定调用相机拍照后照片的存储路径
                            String fileName = "szdx" + XDateUtils.string2Millis(XDateUtils.getCurrentDate()) + ".jpg";
                            fileTemp = new File(Config.ROOT_FILE_DIRECTORY + "/" + fileName);
                            // From Android N onward a plain file URI cannot be handed to another
                            // app, so a FileProvider content URI is used there and Uri.fromFile is
                            // used on older versions.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUriByCamera = FileProvider.getUriForFile(TeachOutsideReportActivity.this, Config.FILE_PROVIDER, fileTemp);
                            } else {
                                imageUriByCamera = Uri.fromFile(fileTemp);
                            }
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriByCamera);
                            // Request code 2 marks a camera result; onActivityResult then reads
                            // fileTemp instead of the returned intent.
                            startActivityForResult(intent, 2);
                        } else {
                            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡",
                                    Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1: // 相册中选取
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*");
                        // Request code 1 marks a gallery result; the chosen image's URI comes back
                        // in the result intent's data.
                        startActivityForResult(intent, 1);
                        break;
                    default:
                        break;
                }
            }
        }, data);
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> list) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, list);
        // Skips showing the dialog while the activity is finishing, but still returns the dialog
        // object.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * Opens a date-and-time wheel limited to 2017-01-01 through 2035-11-11, with any minute of the
     * day allowed; isStart chooses which text view gets the result.
     */
    private void datePicker(final boolean isStart) {
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(2017, 1, 1);
        picker.setDateRangeEnd(2035, 11, 11);
        // Starts at today's date from setTextViewTime at 00:00; initView calls that first, so the
        // fields are set by then.
        picker.setSelectedItem(year, month, day, 0, 0);
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setTitleText("请选择");
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);//线透明度
        config.setVisible(true);
        picker.setLineConfig(config);
        picker.setLabel(null, null, null, null, null);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Writes the picked values as "year-month-day hour:minute", using the strings
                // exactly as the picker returns them.
                if (isStart) {
                    txtTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                } else {
                    txtTimeEnd.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                }
            }
        });
        picker.show();
    }

    /**
     * Shows a looping single-choice wheel of the three report types; the picked label goes into
     * txtOutType and is later mapped to a numeric code in submitData.
     */
    public void onOptionPicker() {
        List<String> data = new ArrayList<>();
        data.add("外出授课");
        data.add("公务外出");
        data.add("因私请假");
        SinglePicker<String> picker = new SinglePicker<>(this, data);
        picker.setCanLoop(true);
        picker.setLineVisible(true);
        picker.setTextSize(18);
        picker.setSelectedIndex(8);
        picker.setWheelModeEnable(false);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(0xFF00FF00);
        picker.setUnSelectedTextColor(0xFFFF0000);
        picker.setOnSingleWheelListener(new OnSingleWheelListener() {
            @Override
            public void onWheeled(int index, String item) {

            }
        });
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                txtOutType.setText(item);
                // The personal-leave type changes the reason heading to the leave wording; the
                // other two types use the going-out wording.
                if (item.equals("因私请假")) {
                    txtTitleReason.setText("请假事由：");
                } else {
                    txtTitleReason.setText("外出事由：");
                }
            }
        });
        picker.show();
    }

    /**
     * Calendar.MONTH counts from 0, so one is added; on 5 March this stores year, 3, 5.
     */
    private void setTextViewTime() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * Single handler for all clickable views wired by the binding class; it branches on the view
     * id.
     */
    @OnClick({R.id.img_bar_back, R.id.txt_bar_option, R.id.ll_time, R.id.ll_time_end, R.id.ll_out_type, R.id.txt_get_location, R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish(); break;
            case R.id.txt_bar_option: {
                if (isPowerOfOutTeach.equals("1")) {
                    startActivity(new Intent(TeachOutsideReportActivity.this, TeachOutsideStatisticsActivity.class));
                } else {
                    startActivity(new Intent(TeachOutsideReportActivity.this, TeachOutsideMeActivity.class));
                }
                break;
            }
            case R.id.ll_time:
                datePicker(true); break;
            case R.id.ll_time_end:
                datePicker(false); break;
            case R.id.ll_out_type: onOptionPicker(); break;
            case R.id.txt_get_location: {
                // Shows the stored address preference, or an empty string if none has been saved.
                String address = (String) XPreferencesUtils.get(Config.PREFERENCES_ADDRESS, "");
                txtLocation.setText(address); break;
            }
            case R.id.txt_submit: submitData(); break;
        }
    }

    /**
     * Checks the form, builds the upload fields and sends them; address and photos are optional,
     * but both times, the type and the reason are required.
     */
    private void submitData() {
        String time = txtTime.getText().toString().trim();
        String timeEnd = txtTimeEnd.getText().toString().trim();
        String type = txtOutType.getText().toString().trim();
        // isSpace rejects empty or whitespace-only text, so an unpicked time fails here with a
        // prompt and no request is sent.
        if (XEmptyUtils.isSpace(time) || XEmptyUtils.isSpace(timeEnd)) {
            XToast.normal("请输入外出时间"); return;
        }
        if (XEmptyUtils.isSpace(type)) {
            XToast.normal("请选择报备类型");
            return;
        }
        String address = edtAddress.getText().toString().trim();
        String course = edtCourse.getText().toString().trim();
        if (XEmptyUtils.isSpace(course)) {
            XToast.normal("请输入外出事由");
            return;
        }

        // The loading dialog shown here is dismissed in both onSuccess and onError.
        XLoadingDialog.with(this).setMessage("正在提交").show();
        List<KeyValue> valueList = new ArrayList<>();
        // Stops one short of the end to skip the trailing add tile; with two photos the list holds
        // three entries and x runs 0 and 1.
        for (int x = 0; x < beanArrayList.size() - 1; x++) {
            valueList.add(new KeyValue("files", new File(beanArrayList.get(x).getPath())));
        }

        // Sends the stored token under the same key name that the preference uses.
        valueList.add(new KeyValue(Config.PREFERENCES_TOKEN, XPreferencesUtils.get(Config.PREFERENCES_TOKEN, "")));
        valueList.add(new KeyValue("startTime", time));
        valueList.add(new KeyValue("endTime", timeEnd));
        valueList.add(new KeyValue("address", address));
        valueList.add(new KeyValue("classNo", course));
        // Turns the first, second and third picker labels into "1", "2" and "3"; any other text
        // becomes "0".
        valueList.add(new KeyValue("outType", type.equals("外出授课") ? "1": type.equals("公务外出") ? "2": type.equals("因私请假") ? "3": "0"));
        // coordinateX carries the stored latitude and coordinateY the stored longitude, each an
        // empty string if not saved.
        valueList.add(new KeyValue("coordinateX", XPreferencesUtils.get(Config.PREFERENCES_LATITUDE, "")));
        valueList.add(new KeyValue("coordinateY", XPreferencesUtils.get(Config.PREFERENCES_LONGITUDE, "")));
        valueList.add(new KeyValue("teacherNo", XPreferencesUtils.get(Config.PREFERENCES_USER_NO, "")));

        XUtils.UpLoadFile(Config.urlApi + "synOffice/outTeacherInfo", valueList, null,
                null,
                new MyCallBack<String>(TeachOutsideReportActivity.this) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        LogUtil.i(result);
                        JSONObject job = JSON.parseObject(result);
                        String code = job.getString("code");
                        String msg = job.getString("msg");
                        // Code "2" shows a success toast plus a notice dialog whose button closes
                        // the screen; "3" shows an error toast; any other code shows an info
                        // toast.
                        if (code.equals("2")) {
                            XToast.success(msg);

                            new AlertDialog.Builder(TeachOutsideReportActivity.this)
                                    .setTitle("已使用APP报备")
                                    .setMessage("公务外出或校外授课前，请您另行填写公务外出审批单报相关领导批准并报组织人事处备案。谢谢！")
                                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    }).create().show();

                        } else if (code.equals("3")) {
                            XToast.error(msg);
                        } else {
                            XToast.info(msg);
                        }
                        // Runs after every branch, so the loading dialog goes away whatever code
                        // was returned.
                        XLoadingDialog.with(TeachOutsideReportActivity.this).dismiss();
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Network or server failures end here, with a generic failure toast.
                        super.onError(ex, isOnCallback);
                        XToast.error("提交失败");
                        XLoadingDialog.with(TeachOutsideReportActivity.this).dismiss();
                    }
                });
    }

    /**
     * Set in addPicture just before the camera starts and read back in onActivityResult; both stay
     * null until the camera is first launched.
     */
    private File fileTemp;
    private Uri imageUriByCamera = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes by request code: 1 is the gallery and 2 is the camera, as set in addPicture.
        switch (requestCode) {
            // 如果是直接从相册获取
            case 1:
                if (resultCode == RESULT_OK) {
                    // Converts the picked content URI into a file path, since the upload builds
                    // File objects from getPath.
                    Uri mImageCaptureUri = Uri.parse(data.getData().toString());
                    String realFilePath = FileUriToPath.getRealFilePath(this, mImageCaptureUri);
                    LogUtil.e(realFilePath);
                    SelectPictureBean addBean = new SelectPictureBean();
                    addBean.setPath(realFilePath);
                    // Inserts before the last index so the add tile stays last; with [add] the
                    // photo goes to index 0, giving [photo, add].
                    beanArrayList.add(beanArrayList.size() - 1, addBean);
                    mAdapter.setDataLists(beanArrayList);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            // 如果是调用相机拍照时
            case 2:
                if (resultCode == RESULT_OK) {
                    // The camera writes straight to fileTemp, so without the URI or the file there
                    // is no photo to add.
                    if (imageUriByCamera == null) {
                        XToast.error("拍照出错了，请从相册选择照片");
                        return;
                    }
                    if (fileTemp == null) {
                        return;
                    }
                    SelectPictureBean addBean = new SelectPictureBean();
                    addBean.setPath(fileTemp.getAbsolutePath());
                    beanArrayList.add(beanArrayList.size() - 1, addBean);
                    mAdapter.setDataLists(beanArrayList);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


}
