/*
 * Sets up the process-wide libraries when the app starts: Fresco, XFrame, xUtils, the nine-grid
 * image loader, the local database, the Baidu location client and the X5 web core. The database
 * handle and the location client are kept in static fields, so other classes can reach them
 * without a context, and MyLocationListener calls back into mLocationClient. getResources is
 * overridden to pin the font scale to 1.0 for every resource lookup.
 */
package com.zo.partyschool.application;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.widget.ImageView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lzy.ninegrid.NineGridView;
import com.tencent.smtt.sdk.QbSdk;
import com.youth.xframe.XFrame;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.DowmloadAppendixDB;
import com.zo.partyschool.utils.loader.XUtilsImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MyApplication extends Application {
    /**
     * Assigned in initDB. It stays null if x.getDb throws, because the exception is only printed
     * and not rethrown.
     */
    public static DbManager db;
    /**
     * Shared list that starts empty. Nothing in this class adds to it.
     */
    public static List<DowmloadAppendixDB> dowmloadAppendixDBs = new ArrayList<>();
    /**
     * Null until initLocation runs during onCreate. MyLocationListener calls requestLocation on
     * it.
     */
    public static   LocationClient mLocationClient = null ;
    /**
     * Circular avatar style: it shows the default avatar both while the image loads and when
     * loading fails.
     */
    public static ImageOptions xUtilsOptionsHeaderCircular = new ImageOptions.Builder().setCircular(true).setIgnoreGif(false).setImageScaleType(ImageView.ScaleType.FIT_CENTER).setLoadingDrawableId(R.mipmap.touxiang_moren).setFailureDrawableId(R.mipmap.touxiang_moren).build();
    /**
     * Registered with the location client in initLocation, so it receives every location result.
     */
    private final MyLocationListener myListener = new MyLocationListener();


    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        XFrame.init(this);
        XFrame.initXLog().setDebug(false);
        // x.Ext.init must run before initDB, because x.getDb there depends on the initialized
        // xUtils context.
        x.Ext.init(this);
        x.Ext.setDebug(false);
        NineGridView.setImageLoader(new XUtilsImageLoader());
        initDB();
        initLocation();
        initTbs();

    }

    /**
     * The X5 core loads asynchronously. onCreate returns without waiting for it, and the callback
     * only logs the outcome.
     */
    private void initTbs() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回調，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.e("app"," QbSdk.PreInitCallback is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * Only builds and applies the client options: a single fix (scan span 0), GPS on, BD09
     * lat/long coordinates, and address plus description requested. No fix is requested here.
     */
    private void initLocation() {

        // The Baidu SDK is initialized before the LocationClient is created.
        SDKInitializer.initialize(getApplicationContext());
        //声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        //注册监听函数
        mLocationClient.registerLocationListener( myListener );
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode. Hight_Accuracy );//可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        option.setScanSpan(0);//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效

        option.setOpenGps(true);//可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true

        option.setIgnoreKillProcess(false);//可选，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程

        option.setEnableSimulateGps(false);//可选，设置是否需要过滤gps仿真结果，默认需要，即参数为false

        // The address is needed because MyLocationListener stores getAddrStr under
        // PREFERENCES_ADDRESS.
        option.setIsNeedAddress(true);

        option.setIsNeedLocationDescribe(true);



        mLocationClient.setLocOption( option );


    }

    /**
     * Opens partyschool.db at version 1 and forces the DowmloadAppendixDB table to exist by saving
     * and then deleting a placeholder row.
     */
    private void initDB() {
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                .setDbName("partyschool.db")
                // 不设置dbDir时, 默认存储在app的私有目录.
                .setDbVersion(1)
                .setDbOpenListener(new DbManager.DbOpenListener() {

                    // WAL mode lets reads run while a write is in progress on this database.
                    @Override
                    public void onDbOpened(DbManager db) {

                        // 开启WAL
                        db.getDatabase().enableWriteAheadLogging();

                    }
                })
                .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                    @Override
                    public void onUpgrade(DbManager db, int oldVersion, int newVersion) {

                    }
                })
                .setTableCreateListener(new DbManager.TableCreateListener() {
                    @Override
                    public void onTableCreated(DbManager db, TableEntity<?> table) {
                        Log.i("JAVA", "onTableCreated：" + table.getName());
                    }
                });
        try {

            db = x.getDb(daoConfig);
            // 写入并删除一条占位记录，使数据表被创建
            db.save(new DowmloadAppendixDB("attachmentName", "attachmentUrl", 0, "localPath", null, 0L, 0L));

            // Finds the first row whose attachmentUrl equals the literal "attachmentUrl", which is
            // the placeholder just saved, and deletes it.
            db.delete(db.selector(DowmloadAppendixDB.class)
                    .where("attachmentUrl", "=", "attachmentUrl").findFirst());

        } catch (DbException e) {
            // If save or delete fails after getDb succeeds, db stays assigned and startup
            // continues.
            e.printStackTrace();
        }

    }

    /**
     * Runs on every resource lookup. For example, a system font scale of 1.3 is rewritten to 1.0
     * before the resources are returned, so text keeps its designed size.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources == null) {
            return null;
        }
        //防止更改系统字体大小时，app上的文字大小变化
        if (resources.getConfiguration().fontScale != 1.0f) {
            android.content.res.Configuration c = resources.getConfiguration();
            c.fontScale = (float) 1.0;
            resources.updateConfiguration(c, resources.getDisplayMetrics());
        }
        return resources;
    }
}
