/*
 * Collects a return request for one received material. onCreate reads the material, department and
 * receipt ids from the launching Intent, injects the presenter and builds the supplier, reason and
 * photo widgets. The presenter answers findReturnReasons through showReasons, which adds one radio
 * button per reason plus a local other reason with id 0. submit checks the count and the reason,
 * then either submits at once or first shrinks and uploads the photos, in which case
 * uploadImgSuccess sends the submit. imgPathes and the image items in layoutImgContainer are both
 * kept newest-first at index 0, so a view's index is also its path's index.
 */
package com.galrovio.canboss.view.returns;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.galrovio.canboss.log.Info;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.ReturnMaterial;
import com.galrovio.canboss.model.bean.ReturnReason;
import com.galrovio.canboss.utils.BitmapUtils;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.FilePathUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.log.MLog;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.LimitEditText;
import com.galrovio.canboss.widget.ReturnSelectSupplierAlert;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.iwf.photopicker.PhotoPicker;

public class ReturnApplyActivity extends BaseTitleActivity implements ReturnApplyContract.View {


    /**
     * Set by the injection in onCreate; every presenter call in this class comes after that point,
     * and onDestroy forwards to it.
     */
    @Inject
    ReturnApplyPresenter mReturnApplyPresenter;
    @Inject
    StoreHolder mStoreHolder;
    /**
     * 相册请求码
     */
    public static final int ALBUM_REQUEST_CODE = 1;
    /**
     * 相机请求码
     */
    public static final int CAMERA_REQUEST_CODE = 2;
    ViewGroup lytTakePhoto;
    /**
     * Absolute path of the file the camera writes to; initImagePath sets it before each capture,
     * and onActivityResult rebuilds the image path from it rather than from the result Intent.
     */
    private String cameraPath;
    /**
     * The same file as cameraPath in URI form, handed to the camera as EXTRA_OUTPUT: a
     * FileProvider content URI from Android 6.0 up, a plain file URI below.
     */
    private Uri avatarUri;
    LinearLayout layoutImgContainer;
    /**
     * 图片保存的路径
     */
    public static String SAVED_IMAGE_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + "/mealboss/";
    /**
     * Thumbnail side length in pixels for 84dp; at a density of 2.0 this is 168, so each photo is
     * shown as a 168 by 168 square.
     */
    int imgWidth;
    /**
     * Local paths of the chosen photos, newest first; entry i belongs to child i of
     * layoutImgContainer, which the delete and preview handlers rely on.
     */
    ArrayList<String> imgPathes = new ArrayList<>(4);
    RadioGroup mCustomNestRadioGroup;
    /**
     * 退货数量的输入框
     */
    LimitEditText txtReturnCount;
    LayoutInflater mLayoutInflater;
    /**
     * Ids from the Intent, 0 when the extra is missing.
     */
    long deptId;
    long mReceiptDetailId = 0;
    long mReceiptId = 0;
    /**
     * 退货原因的输入框
     */
    EditText txtReturnReason;
    private ReturnMaterial.SuppliersBean mSelectSupplier;
    /**
     * -1 means no reason chosen yet and makes submit refuse; 0 is the locally added other reason,
     * which needs free text; any other value is a reason id from the presenter, read from the
     * checked button's tag.
     */
    private Long mReasonId = -1l;
    /**
     * Set only in submit when reason 0 is chosen, after trimming; it starts empty and is passed to
     * the presenter as it stands for other reasons.
     */
    private String mTrimReturnReason = "";
    /**
     * The count text saved by submit, so that uploadImgSuccess, which runs after the upload
     * finishes, sends the same value.
     */
    private String mCountStr;
    private ReturnSelectSupplierAlert mSelectSupplierAlert;
    private TextView mTxtSupplier;
    private FrameLayout mFlyReasonRoot;//其他原因的容器

    private String mDeptName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_apply);
        setTitle("申请退货");
        Intent intent = getIntent();
        ReturnMaterial material = intent.getParcelableExtra("material");
        if (material != null) {
            mReceiptDetailId = material.getReceiptDetailId();
        }
        mDeptName = intent.getStringExtra("deptName");
        deptId = intent.getLongExtra("deptId", 0);
        mReceiptId = intent.getLongExtra("receiptId", 0);
        // Injection has to run before init and initView, since both call the presenter.
        DaggerReturnApplyComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .returnApplyPresenterModule(new ReturnApplyPresenterModule(this))
                .build().inject(this);
        mReturnApplyPresenter.init(material.getMaterialId(), deptId);
        initView(material, mDeptName);
        // MLog is initialised here so that returnLog can hand it data after a submit.
        MLog.INSTANCE.init();

    }


    private void initView(ReturnMaterial material, String deptName) {
        imgWidth = DensityUtils.dp2px(this, 84);

        mTxtSupplier = $(R.id.txt_material_supply);
        // The supplier label has three cases: no suppliers shows a fixed text; a single supplier
        // is chosen outright and the label made inert; several suppliers add an arrow icon,
        // preselect the first one flagged as selected and open a picker on tap.
        List<ReturnMaterial.SuppliersBean> suppliers = material.getSuppliers();
        if (suppliers != null && suppliers.size() > 0) {
            if (suppliers.size() != 1) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_public_received_prev);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                mTxtSupplier.setCompoundDrawables(null, null, drawable, null);
                for (ReturnMaterial.SuppliersBean supplier : suppliers) {
                    if (supplier.getIsSelected()) {
                        mSelectSupplier = supplier;
                        break;
                    }
                }
                // throttleFirst drops further taps within 500 ms of the first, so a quick double
                // tap opens only one picker; a new alert is built each time over the same
                // suppliers list, whose isSelected flags carry the last choice.
                RxView.clicks(mTxtSupplier).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                    mSelectSupplierAlert = null;
                    mSelectSupplierAlert = new ReturnSelectSupplierAlert(this, suppliers, (selectSupplier, type) -> {
                        // Type 1 adopts the choice. Any other type resets the flags to the kept
                        // supplier (none while none is kept), so the next dialog reopens on it.
                        if (type == 1) {
                            mSelectSupplier = selectSupplier;
                            mTxtSupplier.setText(mSelectSupplier.getSupplierName());
                        } else {
                            for (ReturnMaterial.SuppliersBean supplier : suppliers) {
                                supplier.setIsSelected(mSelectSupplier != null && supplier.getSupplierId() == mSelectSupplier.getSupplierId());
                            }
                        }
                    });
                    mSelectSupplierAlert.show();
                });
            } else {
                // A single supplier needs no picker, so the arrow is removed and taps are
                // disabled.
                mSelectSupplier = suppliers.get(0);
                mTxtSupplier.setCompoundDrawables(null, null, null, null);
                mTxtSupplier.setClickable(false);
            }
        } else {
            mTxtSupplier.setText("无供应商");
        }
        // Covers the single supplier and a preselected one; with several suppliers and none
        // flagged, the label keeps its layout text until the user picks.
        if (mSelectSupplier != null) {
            mTxtSupplier.setText(mSelectSupplier.getSupplierName());
        }

        TextView txtMaterialName = $(R.id.txt_material_name);
        txtMaterialName.setText(material.getMaterialName());
        TextView txtDeptName = $(R.id.txt_dept_name);
        txtDeptName.setText(deptName);

        TextView txtReturnCountLabel = $(R.id.txt_material_count_label);
        // The count label takes the material's unit name through the return_count format string.
        txtReturnCountLabel.setText(String.format(getResources().getString(R.string.return_count), material.getUnitName()));

        lytTakePhoto = $(R.id.btn_take_photo);
        layoutImgContainer = $(R.id.lyt_return_pic);
        mCustomNestRadioGroup = $(R.id.lyt_return_reason);
        txtReturnCount = $(R.id.txt_return_count);
        txtReturnReason = $(R.id.txt_return_remark);
        mFlyReasonRoot = $(R.id.fly_other_reasons_content);

        mLayoutInflater = LayoutInflater.from(this);

        // Taps open the photo source dialog only while fewer than four paths are held; otherwise a
        // toast is shown instead.
        RxView.clicks(lytTakePhoto).subscribe(aVoid -> {
            if (imgPathes.size() < 4) {
                selectPhoto2();
            } else {
                CustomToast.showToastCenter(CanBossAppContext.getInstance(), "最多选择3张图片");
            }
        });

        mCustomNestRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                View checkedRadioButton = mCustomNestRadioGroup.findViewById(checkedId);
                // The tag is the Long reason id set in showReasons; id 0 reveals the free text box
                // and any other id hides it.
                mReasonId = (Long) checkedRadioButton.getTag();
                if (mReasonId == 0) {
                    mFlyReasonRoot.setVisibility(View.VISIBLE);
                } else {
                    mFlyReasonRoot.setVisibility(View.GONE);
                }
            }
        });

        RxView.clicks((Button) $(R.id.btn_submit_return)).subscribe(aVoid -> submit());
        // The loading indicator stays up until showReasons or findReturnReasonsError hides it.
        if (mReturnApplyPresenter != null) {
            showLoading();
            mReturnApplyPresenter.findReturnReasons();
        }

    }

    /**
     * 初始化图片的保存路径
     */
    private void initImagePath() {
        // Paths are built only when external storage is mounted; otherwise a toast is shown and
        // cameraPath and avatarUri keep their previous values, which photo2Camera still uses.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The name is the current time in milliseconds, e.g. 1234567890123.jpg, so captures
            // taken in different milliseconds get different files.
            String timeStamp = System.currentTimeMillis() + ".jpg";
            cameraPath = SAVED_IMAGE_DIR_PATH + timeStamp; // 照片的命名，目标文件夹下，以当前时间数字串为名称，即可确保每张照片名称不相同。
            File file = new File(SAVED_IMAGE_DIR_PATH);  // 生成写真照片的文件夹
            if (!file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.mkdirs();                                        //创建照片的存储目录
            }
            File ppFile = new File(cameraPath);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The authority string must match a FileProvider declared for the app, and the
                // folder must be covered by its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                avatarUri = FileProvider.getUriForFile(this, "com.galrovio.canboss.e.fileProvider", ppFile);
            } else {
                avatarUri = Uri.fromFile(ppFile);
            }
        } else {
            Toast.makeText(getApplication(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    public void selectPhoto2() {

        // The dialog is shown before its window content is replaced, and its views are looked up
        // only after that, so the lookups find the custom layout's views.
        final AlertDialog dlg = new AlertDialog.Builder(this, R.style.dialog_select_photo).create();
        dlg.show();
        Window window = dlg.getWindow();
        window.setContentView(R.layout.view_dialog_set_avatar);
        // 对话框显示在底部并占满屏幕宽度
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is stretched to the full display width in pixels.
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        TextView photograph = dlg.findViewById(R.id.tv_camera);
        TextView photo_album = dlg.findViewById(R.id.tv_photo);
        TextView cancel = dlg.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(v -> dlg.dismiss());
        // 拍照
        photograph.setOnClickListener(v -> {
            dlg.dismiss();
            // A fresh target file is prepared before each capture, so each new photo gets its own
            // file.
            initImagePath();
            photo2Camera();
        });
        // 从相册中获取
        photo_album.setOnClickListener(v -> {
            dlg.dismiss();
            // The picker limit is 3 minus the photos already held, e.g. one held allows two more;
            // its result comes back with PhotoPicker.REQUEST_CODE.
            PhotoPicker.builder()
                    .setPhotoCount(3 - imgPathes.size())
                    .setShowCamera(false)
                    .setPreviewEnabled(false)
                    .start(ReturnApplyActivity.this);
        });

    }

    private void photo2PhotoAlbum() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android 6.0以上的系统
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                            Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
                            openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            openAlbumIntent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(openAlbumIntent, ALBUM_REQUEST_CODE);
                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                            CustomToast.showToastCenter(CanBossAppContext.getInstance(), "获取权限失败");
                        }
                    })
                    .start();
        } else {
            Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
            openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            openAlbumIntent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(openAlbumIntent, ALBUM_REQUEST_CODE);
        }

    }

    private void photo2Camera() {
        // From Android 6.0 up, storage and camera permissions are requested at runtime and the
        // camera is opened only from the success callback; older versions launch it directly. The
        // image is written to avatarUri and the result arrives with CAMERA_REQUEST_CODE.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android 6.0以上的系统
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                            Intent openCameraIntent = new Intent();
                            openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                            openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, avatarUri);
                            startActivityForResult(openCameraIntent, CAMERA_REQUEST_CODE);
                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                            CustomToast.showToastCenter(CanBossAppContext.getInstance(), "获取权限失败");
                        }
                    })
                    .start();
        } else {
            Intent openCameraIntent = new Intent();
            openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, avatarUri);
            startActivityForResult(openCameraIntent, CAMERA_REQUEST_CODE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results add nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<String> photos = null;
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // The path is rebuilt from cameraPath as a file URI, not read from the returned
                // Intent.
                String path = FilePathUtils.getPath(this, Uri.parse("file://" + cameraPath));
                showReturnImg(path);
                break;
            case PhotoPicker.REQUEST_CODE:
                if (data != null) {
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                }
                if (photos != null && photos.size() > 0) {
                    // Each picked path goes through showReturnImg, which inserts at the front, so
                    // picking A then B leaves B first.
                    for (int i = 0; i < photos.size(); i++) {
                        String localPath = photos.get(i);
                        showReturnImg(localPath);
                    }
                }
                break;

        }
    }

    private void showReturnImg(String localPath) {
        // Path and view are both inserted at index 0, keeping entry i of imgPathes aligned with
        // child i.
        imgPathes.add(0, localPath);
        View inflate = mLayoutInflater.inflate(R.layout.item_return_img, layoutImgContainer, false);
        BitmapFactory.Options opts = new BitmapFactory.Options();//解析图片的配置信息
        // BitmapFactory rounds inSampleSize down to a power of two, so 10 acts as 8: a 4000 by
        // 3000 photo decodes at 500 by 375 before extractThumbnail scales and centre-crops it to
        // an imgWidth square.
        opts.inSampleSize = 10;
        opts.inPreferredConfig = null;
        ImageView imgReturn = inflate.findViewById(R.id.img_return);
        imgReturn.setImageBitmap(ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(localPath, opts), imgWidth, imgWidth));
        // Reaching three photos hides the container's last child, the slot that follows the image
        // items.
        if (imgPathes.size() == 3) {
            layoutImgContainer.getChildAt(layoutImgContainer.getChildCount() - 1).setVisibility(View.GONE);
        }
        inflate.setTag("imgItem");
        View btn_del = inflate.findViewById(R.id.btn_del);
        btn_del.setOnClickListener(v -> {
            // The delete button's parent must be the item view itself; its index selects both the
            // view and the path to remove, and afterwards the last child is shown again.
            int index = layoutImgContainer.indexOfChild((View) v.getParent());
            layoutImgContainer.removeViewAt(index);
            imgPathes.remove(index);
            if (imgPathes.size() < 4) {
                layoutImgContainer.getChildAt(layoutImgContainer.getChildCount() - 1).setVisibility(View.VISIBLE);
            }
        });
        inflate.setOnClickListener(v -> {
            // Tapping an item opens the preview at that item's index, which equals its index in
            // imgPathes because images sit before the last child.
            int childIndex = layoutImgContainer.indexOfChild(v);
            startActivity(new Intent(ReturnApplyActivity.this, ReturnPreviewImgActivity.class)
                    .putStringArrayListExtra("return_img_paths_list", imgPathes)
                    .putExtra("return_select_index", childIndex));
        });
        layoutImgContainer.addView(inflate, 0);
    }

    /**
     * 提交
     */
    public void submit() {
        mCountStr = txtReturnCount.getText().toString();
        // Checks run in order: empty count, a count that parses to zero (so 0.0 is refused too),
        // no reason chosen, then blank free text for reason 0; each failure shows a toast and
        // sends nothing.
        if (TextUtils.isEmpty(mCountStr)) {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请输入退货数量");
            return;
        }
        if (Double.parseDouble(mCountStr) == 0) {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), "退货数量不能为0，请重新输入");
            return;
        }
        if (mReasonId < 0) {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请选择退货原因");
            return;
        }
        if (mReasonId == 0) {//选择了其他原因--0
            mTrimReturnReason = txtReturnReason.getText().toString().trim();
            if (TextUtils.isEmpty(mTrimReturnReason)) {
                CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请填写其他退货原因");
                return;
            }
        }

        if (mReturnApplyPresenter != null) {
            showLoading();
            // Each image is saved as a smaller copy in the cache, under its own file name, and the
            // copies are uploaded; an image that cannot be decoded is uploaded as it is. The actual
            // submit then happens in uploadImgSuccess.
            if (imgPathes != null && imgPathes.size() > 0) {
                ArrayList<String> uploadPaths = new ArrayList<>();
                for (int i = 0; i < imgPathes.size(); i++) {
                    File source = new File(imgPathes.get(i));
                    // One cache folder per position, e.g. return0 and return1, so two photos with
                    // the same file name from different folders don't overwrite each other's copy.
                    File dir = new File(getCacheDir(), "return" + i);
                    dir.mkdirs();
                    File small = new File(dir, source.getName());
                    Bitmap bitmap = BitmapUtils.getSmallBitmap(source.getPath());
                    BitmapUtils.saveBitmapFile(bitmap, small.getPath());
                    uploadPaths.add(bitmap != null ? small.getPath() : source.getPath());
                }
                mReturnApplyPresenter.uploadImg(uploadPaths);
            } else {
                // Without photos the request goes straight to the presenter with null image paths,
                // and with supplier id 0 when none is chosen.
                mReturnApplyPresenter.submit(mCountStr, mReasonId, mTrimReturnReason, null, mReceiptDetailId, mReceiptId, mSelectSupplier != null ? mSelectSupplier.getSupplierId() : 0);
                // The log is written right after the request is sent, before its outcome is known.
                returnLog();
            }
        }

    }

    /**
     * Builds a protobuf LogInfo record describing the return and hands its bytes to MLog, which
     * onCreate initialised.
     */
    private void returnLog() {
        byte[] data;
        Info.LogInfo.Builder builder = Info.LogInfo.newBuilder();
        builder.setTypeName("申请退货")
                .setStoreId(PermissionsHolder.piStoreId + "")
                .setStoreName(PermissionsHolder.piStoreName + "")
                .setDeptName(String.format("退货部门:%s,退货部门id:%s,供应商:%s", mDeptName, deptId, mSelectSupplier != null ? mSelectSupplier.getSupplierName() : ""))
                .setUserName(String.format("操作人:%s", mStoreHolder.getUserName()))
                .setTypeId("")
                .setTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"));
        data = builder.build().toByteArray();
        MLog.INSTANCE.setData(data);
    }

    /**
     * Only hides loading, so the user can submit again.
     */
    @Override
    public void onImgUploadError() {
        hideLoading();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "上传图片发生错误");
    }

    @Override
    public void onSubmit(boolean success, Long errorCode) {
        // On success the success screen opens and this one finishes, so Back doesn't return to the
        // filled form; on failure only the loading indicator goes away.
        hideLoading();
        if (success) {
            startActivity(new Intent(this, ReturnSuccessActivity.class));
            finish();
        }
    }

    @Override
    public void uploadImgSuccess(List<String> imgPaths) {
        if (mReturnApplyPresenter != null) {
            // Sends the count and reason text saved by submit together with the list from the
            // upload, then writes the log as the no-photo path does.
            mReturnApplyPresenter.submit(mCountStr, mReasonId, mTrimReturnReason, imgPaths, mReceiptDetailId, mReceiptId, mSelectSupplier == null ? 0 : mSelectSupplier.getSupplierId());
            returnLog();
        }
    }

    @Override
    public void findReturnReasonsError(String message) {
        hideLoading();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), message);
        // Without reasons the form can't be filled in, so the screen closes after showing the
        // message.
        finish();
    }

    @Override
    public void submitFail(String message) {
        hideLoading();
        // Only the loading indicator and the message change; the form keeps its input for another
        // try.
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), message);
    }


    @Override
    public void showReasons(List<ReturnReason> reasons) {
        hideLoading();
        // A local other reason with id 0 is appended to the presenter's list itself, so it is
        // always the last button.
        ReturnReason otherReason = new ReturnReason();
        otherReason.setReasonName("其他原因");
        otherReason.setReasonId(0l);
        reasons.add(otherReason);
        for (int i = 0; i < reasons.size(); i++) {
            ReturnReason reason = reasons.get(i);
            RadioButton viewReason = (RadioButton) mLayoutInflater.inflate(R.layout.view_return_reason, mCustomNestRadioGroup, false);
            viewReason.setText(reason.getReasonName());
            viewReason.setTag(reason.getReasonId());
            mCustomNestRadioGroup.addView(viewReason);
        }

        // A single button means only the other reason is on offer; it is checked and its free text
        // box opened so the user can type at once.
        if (mCustomNestRadioGroup.getChildCount() == 1) {
            RadioButton childAt = (RadioButton) mCustomNestRadioGroup.getChildAt(0);
            childAt.setChecked(true);
            mReasonId = (Long) childAt.getTag();
            mFlyReasonRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        mReturnApplyPresenter.onDestroy();
        super.onDestroy();
    }
}
