/*
 * Sets up process-wide services when the app starts and then serves as a global holder for the
 * user's current selections. onCreate builds the Dagger component, publishes the instance through
 * a static reference, and initialises speech, the Realm database, debug inspection in debug builds
 * and the crash-handler settings. It then seeds the date fields with today and registers activity
 * lifecycle callbacks. After that, screens read and write the selected store, area, time type and
 * date range through plain getters and setters, with no validation. getInstance and
 * getAppComponent return usable values only after onCreate has run.
 */
package com.galrovio.canboss;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.facebook.stetho.Stetho;
import com.iflytek.cloud.SpeechUtility;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.di.component.DaggerAppComponent;
import com.galrovio.canboss.di.module.ApiModule;
import com.galrovio.canboss.di.module.ApplicationModule;
import com.galrovio.canboss.di.module.RetrofitModule;
import com.galrovio.canboss.utils.SimpleActivityLifecycle;
import com.galrovio.canboss.view.main.SplashActivity;
import com.uphyca.stetho_realm.RealmInspectorModulesProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

public class CanBossAppContext extends Application {

    /**
     * Starts as "1", so a time type is already set before any screen chooses one.
     */
    private String mTimeType = "1";
    private String mAreaName = "";
    /**
     * Static, unlike the other selection fields, so setAreaId on any instance changes the value
     * every caller sees.
     */
    private static String areaId = "";
    private String mStoreId = "";
    private String mStoreName = "";
    private String startTime;
    private String endTime;
    private String mSelectTime;
    private String mShowTime;
    private boolean isBoss;
    private boolean mMoreIsSelectTime = false;
    private boolean mIsSelectStore = false;

    private AppComponent mAppComponent;

    private static CanBossAppContext appContext;
    @Inject
    StoreHolder storeHolder;
    /**
     * Stays 0 until setmStoreDataType is called.
     */
    private int mStoreDataType;
    //当前选择的门店ID
    private String mMainCurrentSelectStoreId = "";
    private String mPiCurrentSelectStoreId = "";
    private String mSmartManageCurrentSelectStoreId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // The Retrofit base URL comes from the "canboss.server" system property when it is set,
        // and from BuildConfig.ENVIRONMENT otherwise.
        mAppComponent = DaggerAppComponent.builder()
                .apiModule(new ApiModule())
                .applicationModule(new ApplicationModule(this))
                .retrofitModule(new RetrofitModule(System.getProperty("canboss.server", BuildConfig.ENVIRONMENT)))
                .build();
        // Until this assignment runs, getInstance returns null, and getAppComponent or
        // PermissionsHolder's preference methods would throw a NullPointerException.
        appContext = this;
        SpeechUtility.createUtility(CanBossAppContext.this, "appid=" + "YOUR_IFLYTEK_APP_ID");
        Realm.init(this);
        // If the stored schema differs from the current model classes, Realm deletes the local
        // database instead of migrating it, so all cached data is lost.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .modules(Realm.getDefaultModule())
                .build();
        Realm.setDefaultConfiguration(configuration);
        // Stetho is set up only when DEBUG is true, and it is false in the shown build
        // configuration.
        if (BuildConfig.DEBUG) {
            Stetho.initialize(
                    Stetho.newInitializerBuilder(this)
                            .enableDumpapp(
                                    Stetho.defaultDumperPluginsProvider(this))
                            .enableWebKitInspector(
                                    RealmInspectorModulesProvider.builder(this).build())
                            .build());
        }
        // The crash handler is configured with enabled(false), so its error screen and restart to
        // SplashActivity do not take effect.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(false)
                .showRestartButton(false)
                .logErrorOnRestart(false)
                .restartActivity(SplashActivity.class)
                .apply();
        // Runs after the other setup, so the date fields are already filled when the first
        // activity reads them.
        initDate();
        registerActivityLifecycleCallbacks(new SimpleActivityLifecycle());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in the secondary dex
        // files can load when onCreate first uses them.
        MultiDex.install(this);
    }

    public AppComponent getmAppComponent() {
        return mAppComponent;
    }

    /**
     * A static shortcut that goes through getInstance, so it has the same requirement that
     * onCreate has already run.
     */
    public static AppComponent getAppComponent() {
        return getInstance().getmAppComponent();
    }

    /**
     * Formats the current time once with Locale.CHINA. mSelectTime, startTime and endTime all get
     * the same "yyyy-MM-dd" string, which makes the initial range a single day, and mShowTime gets
     * the "yyyy年MM月dd日" display form.
     */
    private void initDate() {
        long now = System.currentTimeMillis();
        SimpleDateFormat formatterDay = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat formatterShowTime = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        String nowDay = formatterDay.format(now);
        mSelectTime = nowDay;
        mShowTime = formatterShowTime.format(now);
        startTime = nowDay;
        endTime = nowDay;
    }

    public static CanBossAppContext getInstance() {
        return appContext;
    }

    public String getPiCurrentSelectStoreId() {
        return mPiCurrentSelectStoreId;
    }

    public void setPiCurrentSelectStoreId(String piCurrentSelectStoreId) {
        mPiCurrentSelectStoreId = piCurrentSelectStoreId;
    }

    public String getSmartManageCurrentSelectStoreId() {
        return mSmartManageCurrentSelectStoreId;
    }

    public void setSmartManageCurrentSelectStoreId(String smartManageCurrentSelectStoreId) {
        mSmartManageCurrentSelectStoreId = smartManageCurrentSelectStoreId;
    }

    public String getMainCurrentSelectStoreId() {
        return mMainCurrentSelectStoreId;
    }

    public void setMainCurrentSelectStoreId(String mainCurrentSelectStoreId) {
        mMainCurrentSelectStoreId = mainCurrentSelectStoreId;
    }

    public String getmShowTime() {
        return mShowTime;
    }

    public void setmShowTime(String mShowTime) {
        this.mShowTime = mShowTime;
    }

    public boolean ismIsSelectStore() {
        return mIsSelectStore;
    }

    public void setmIsSelectStore(boolean mIsSelectStore) {
        this.mIsSelectStore = mIsSelectStore;
    }

    public boolean ismMoreIsSelectTime() {
        return mMoreIsSelectTime;
    }

    public void setmMoreIsSelectTime(boolean mMoreIsSelectTime) {
        this.mMoreIsSelectTime = mMoreIsSelectTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isBoss() {
        return isBoss;
    }

    public void setBoss(boolean boss) {
        isBoss = boss;
    }

    public String getmStoreName() {
        return mStoreName;
    }

    public void setmStoreName(String mStoreName) {
        this.mStoreName = mStoreName;
    }

    public String getmAreaName() {
        return mAreaName;
    }

    public void setmAreaName(String mAreaName) {
        this.mAreaName = mAreaName;
    }

    public String getAreaId() {
        return areaId;
    }

    /**
     * Writes the static field, so the new value is seen through every reference to the class.
     */
    public void setAreaId(String areaId) {
        CanBossAppContext.areaId = areaId;
    }

    public String getmStoreId() {
        return mStoreId;
    }

    public void setmStoreId(String mStoreId) {
        this.mStoreId = mStoreId;
    }

    public int getmStoreDataType() {
        return mStoreDataType;
    }

    public void setmStoreDataType(int mStoreDataType) {
        this.mStoreDataType = mStoreDataType;
    }

    public String getmSelectTime() {
        return mSelectTime;
    }

    public void setmSelectTime(String mSelectTime) {
        this.mSelectTime = mSelectTime;
    }

    public String getmTimeType() {
        return mTimeType;
    }

    public void setmTimeType(String mTimeType) {
        this.mTimeType = mTimeType;
    }
}
