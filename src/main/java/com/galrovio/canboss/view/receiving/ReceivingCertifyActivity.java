/*
 * Lets the user attach receiving certificate photos, taken with the camera or chosen in a picker
 * and capped at six by the upload tile and picker, shown in a four-column grid, then drives the
 * receiving steps through the presenter. Pressing start with photos uploads each one.
 * onReceivingUploadCertify gathers the returned server paths and, once their count matches
 * imgPathes, sends the papers request. onReceivingPapers then either hands over to the
 * more-receipts screen when purchaseNum is above one or posts a merge of this receipt, and
 * onReceiptPurchasesMerge opens the detail screen. Without photos, start goes straight to that
 * branch on purchaseNum.
 */
package com.galrovio.canboss.view.receiving;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.FileInsertResponseBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptMergeBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptPapersRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptPurchasesMergeBean;
import com.galrovio.canboss.utils.BitmapUtils;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.FilePathUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.receiving.adapter.ReceivingCertifyImageAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.iwf.photopicker.PhotoPicker;

public class ReceivingCertifyActivity extends BaseTitleActivity implements ReceivingCertifyContract.View {

    /**
     * View references are looked up in initViews, so they stay null until onCreate has run.
     */
    LinearLayout llyReceivingCertifyUpload;
    RecyclerView rcyReceivingCertifyPhotoList;
    Button btn_receiving_start;
    ImageView imgReceivingCertifyUpload;

    ReceivingCertifyImageAdapter mReceivingCertifyImageAdapter;

    /**
     * Camera shots are written here under a millisecond-timestamp name. initImagePath creates the
     * directory when it is missing, and the trailing slash lets a file name be appended directly.
     */
    public static String SAVED_IMAGE_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + "/mealboss/camera/";//拍照路径

    /**
     * Local paths of the chosen images, in display order. Its size drives the six-image limit, the
     * upload icon and the check that every upload has answered.
     */
    ArrayList<String> imgPathes = new ArrayList<>();//接收图片
    List<String> uploadPathes = new ArrayList<>();//上传图片
    /**
     * Set by initImagePath each time the chooser dialog opens. The camera writes to avatarUri, and
     * onActivityResult reads the shot back through cameraPath.
     */
    private String cameraPath;
    private Uri avatarUri;
    /**
     * Read from the launching Intent. receiptId, supplierId and purchaseNum fall back to 0 when
     * their extra is absent, and supplierName to null.
     */
    long receiptId;
    long supplierId;
    int purchaseNum;
    String supplierName;
    /**
     * Carries supplierId and the uploaded server paths for the papers request, and is reused
     * across start presses.
     */
    ReceiptPapersRequestBean mReceiptPapersRequestBean = new ReceiptPapersRequestBean();

    public static final int ALBUM_REQUEST_CODE = 1;
    /**
     * Camera results come back under this code. Picker results arrive under
     * PhotoPicker.REQUEST_CODE instead.
     */
    public static final int CAMERA_REQUEST_CODE = 2;
    /**
     * Filled by the Dagger component in onCreate, so it is null before injection.
     */
    @Inject
    ReceivingCertifyPresenter mReceivingCertifyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_certify);
        // Injection has to finish before initViews, because the click handlers call the presenter.
        // The module is built with this activity, which becomes the view the presenter reports to.
        DaggerReceivingCertifyComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .receivingCertifyPresenterModule(new ReceivingCertifyPresenterModule(this))
                .build()
                .inject(this);

        purchaseNum = getIntent().getIntExtra("purchaseNum", 0);
        receiptId = getIntent().getLongExtra("receiptId", 0);
        supplierId = getIntent().getLongExtra("supplierId", 0);
        supplierName = getIntent().getStringExtra("supplierName");
        setTitle(getResources().getString(R.string.receiving_certify));
        initViews();

    }

    private void initViews() {

        llyReceivingCertifyUpload = (LinearLayout) $(R.id.lly_receiving_certify_upload);
        rcyReceivingCertifyPhotoList = (RecyclerView) $(R.id.rcy_receiving_certify_photo_list);
        btn_receiving_start = (Button) $(R.id.btn_receiving_start);
        imgReceivingCertifyUpload = (ImageView) $(R.id.img_receiving_certify_upload);

        // Once six images are shown, the upload tile does nothing.
        llyReceivingCertifyUpload.setOnClickListener(view -> {
            if (imgPathes.size() < 6) {
                selectPhoto();
            }
        });
        btn_receiving_start.setOnClickListener(view -> {
            // Each image is re-saved through BitmapUtils as a copy in the cache, under its own file
            // name, and then uploaded; an image that cannot be decoded is uploaded as it is. The
            // papers request follows only after every upload has answered (see
            // onReceivingUploadCertify). Clearing first keeps server paths from an earlier attempt
            // out of the count.
            if (imgPathes.size() > 0) {
                uploadPathes.clear();
                mReceiptPapersRequestBean.setSupplierId(supplierId);
                mReceiptPapersRequestBean.setPaperPath(uploadPathes);
                for (int i = 0; i < imgPathes.size(); i++) {
                    showLoading();
                    File source = new File(imgPathes.get(i));
                    File dir = new File(getCacheDir(), "certify" + i);
                    dir.mkdirs();
                    File compressed = new File(dir, source.getName());
                    Bitmap bitmap = BitmapUtils.getimage(source.getPath());
                    BitmapUtils.saveBitmapFile(bitmap, compressed.getPath());
                    mReceivingCertifyPresenter.onReceivingUploadCertify(bitmap != null ? compressed : source);
                }
            } else if (purchaseNum > 1) {

                // With no photos and more than one purchase, the user moves on to the supplier's
                // further receipts instead of merging here.
                startActivity(new Intent(this, ReceivingMoreReceiptActivity.class).putExtra("supplierId", supplierId).putExtra("supplierName", supplierName));
                finish();
            } else {
                showLoading();
                // With no photos and at most one purchase, only this receiptId is merged, and
                // onReceiptPurchasesMerge completes the flow.
                ReceiptPurchasesMergeBean max = new ReceiptPurchasesMergeBean();
                List<Long> purchases = new ArrayList<>();
                purchases.add(receiptId);
                max.setPurchasesId(purchases);
                mReceivingCertifyPresenter.postReceiptPurchasesMerge(max);
            }
        });


        // The adapter is built over imgPathes and reports delete taps back through
        // onDelCertifyImage.
        mReceivingCertifyImageAdapter = new ReceivingCertifyImageAdapter(this::onDelCertifyImage, this, imgPathes);

        // Four images per grid row.
        rcyReceivingCertifyPhotoList.setLayoutManager(new GridLayoutManager(this, 4));
        rcyReceivingCertifyPhotoList.setAdapter(mReceivingCertifyImageAdapter);
    }

    /**
     * Ignores a position at or beyond the list size. After a removal the icon is gray only while
     * six or more remain, so going from 6 to 5 restores the normal upload icon.
     */
    private void onDelCertifyImage(int delPosition) {
        if (imgPathes.size() > delPosition) {
            imgPathes.remove(delPosition);
            if (imgPathes.size() >= 6) {
                imgReceivingCertifyUpload.setImageResource(R.mipmap.icon_public_upload_gray);
            } else {
                imgReceivingCertifyUpload.setImageResource(R.mipmap.icon_public_upload);
            }
            mReceivingCertifyImageAdapter.setmData(imgPathes);
            mReceivingCertifyImageAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 处理返回的图片
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Only the camera and picker request codes are handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    // cameraPath was fixed by initImagePath before the camera started. It is
                    // wrapped as a file URI and resolved back to a path through FilePathUtils.
                    String currentPath = cameraPath;
                    String path = FilePathUtils.getPath(this, Uri.parse("file://" + currentPath));
                    setImageDisplay(path);
                    break;
                // Each path in the SELECTED_PHOTOS extra not already shown is appended. An absent or
                // empty list adds nothing.
                case PhotoPicker.REQUEST_CODE:
                    ArrayList<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    if (photos != null && photos.size() > 0) {
                        for (int i = 0; i < photos.size(); i++) {
                            String imgPathe = photos.get(i);

                            if (!imgPathes.contains(imgPathe)) {
                                setImageDisplay(imgPathe);
                            }
                        }
                    }
                    break;
            }

        }
    }

    /**
     * Appends the path and refreshes the grid. The icon turns gray once the count reaches six:
     * sizes 1 to 5 keep the normal icon, and 6 shows the gray one.
     */
    private void setImageDisplay(String imgPath) {
        imgPathes.add(imgPath);
        if (imgPathes.size() >= 6) {
            imgReceivingCertifyUpload.setImageResource(R.mipmap.icon_public_upload_gray);
        } else {
            imgReceivingCertifyUpload.setImageResource(R.mipmap.icon_public_upload);
        }
        mReceivingCertifyImageAdapter.setmData(imgPathes);
        mReceivingCertifyImageAdapter.notifyDataSetChanged();

    }

    /**
     * 初始化拍照路径
     */
    private void initImagePath() {
        // Without mounted external storage only a toast is shown, and cameraPath and avatarUri
        // keep their earlier values.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String cameraFileName = System.currentTimeMillis() + ".jpg";
            File file;
            cameraPath = SAVED_IMAGE_DIR_PATH + cameraFileName;
            String fileLongPath = SAVED_IMAGE_DIR_PATH;
            file = new File(fileLongPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(cameraPath);
            // From API 23 the file is exposed through a FileProvider content URI under the given
            // authority. Older versions pass a plain file URI.
            if (Build.VERSION.SDK_INT >= 23) {
                avatarUri = FileProvider.getUriForFile(this, "com.galrovio.canboss.e.fileProvider", file);
            } else {
                avatarUri = Uri.fromFile(file);
            }
        } else {
            Toast.makeText(getApplication(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Prepares a fresh camera path first, then shows a dialog pinned to the bottom at full screen
     * width, with camera, album and cancel entries.
     */
    public void selectPhoto() {
        initImagePath();
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialog_select_photo).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.view_dialog_set_avatar);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        TextView tv_camera = (TextView) alertDialog.findViewById(R.id.tv_camera);
        TextView tv_photo = (TextView) alertDialog.findViewById(R.id.tv_photo);
        TextView tv_cancel = (TextView) alertDialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(view -> alertDialog.dismiss());
        // Any exception thrown while starting the camera is shown as a toast, and the dialog stays
        // open.
        tv_camera.setOnClickListener(view -> {
            try {
                photoCamera();
                alertDialog.dismiss();
            } catch (Exception e) {
                Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        tv_photo.setOnClickListener(view -> {
            // The picker allows six selections, starts with the current images already marked, and
            // shows neither its own camera nor a preview.
            PhotoPicker.builder()
                    .setPhotoCount(6)
                    .setShowCamera(false)
                    .setPreviewEnabled(false)
                    .setSelected(imgPathes)
                    .start(this);
            alertDialog.dismiss();
        });

    }

    /**
     * 从相册选取图片
     */
    private void photoPhotoAlbum() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(this).requestCode(100).permission(Manifest.permission.READ_EXTERNAL_STORAGE).callback(new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                    //调用系统相册
                    Intent intent = new Intent("android.intent.action.PICK", null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, ALBUM_REQUEST_CODE);
                }

                @Override
                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                    CustomToast.showToastCenter(CanBossAppContext.getInstance(), "获取权限失败");
                }
            }).start();
        } else {
            //调用系统相册
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, ALBUM_REQUEST_CODE);
        }
    }

    /**
     * 调用相机去拍照
     */
    private void photoCamera() {
        // On API 23 and above, storage-write and camera permissions are requested before the
        // capture intent goes out. Older versions send it at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(this).requestCode(100).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).callback(new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                    Intent intent = new Intent();
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The read grant flag goes with the URI handed to the camera app as
                    // EXTRA_OUTPUT.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, avatarUri);
                    startActivityForResult(intent, CAMERA_REQUEST_CODE);
                }

                @Override
                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                    CustomToast.showToastCenter(CanBossAppContext.getInstance(), "获取权限失败");
                }
            }).start();
        } else {
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, avatarUri);
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }
    }

    /**
     * Runs once per upload response. Each success adds one server path, and when the path count
     * equals the image count the papers request is sent: with three images, that happens on the
     * third success. A failure shows a toast and leaves the count short, so no papers request
     * follows.
     */
    @Override
    public void onReceivingUploadCertify(boolean success, FileInsertResponseBean fileInsertResponseBean, String errorMsg) {
        hideLoading();
        if (success) {
            mReceiptPapersRequestBean.getPaperPath().add(fileInsertResponseBean.getPath());
            if (mReceiptPapersRequestBean.getPaperPath().size() == imgPathes.size()) {
                showLoading();
                mReceivingCertifyPresenter.onReceivingPapers(mReceiptPapersRequestBean);
            }
        } else {
            Toast.makeText(this, "" + errorMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Once the papers are saved, this takes the same branch the start button takes without photos:
     * the more-receipts screen when purchaseNum is above one, otherwise a merge of the single
     * receipt.
     */
    @Override
    public void onReceivingPapers(boolean success, CommonResult commonResult, String errorMsg) {
        hideLoading();
        if (success) {
            if (purchaseNum > 1) {

                startActivity(new Intent(this, ReceivingMoreReceiptActivity.class).putExtra("supplierId", supplierId).putExtra("supplierName", supplierName));
                finish();
            } else {
                showLoading();
                ReceiptPurchasesMergeBean max = new ReceiptPurchasesMergeBean();
                List<Long> purchases = new ArrayList<>();
                purchases.add(receiptId);
                max.setPurchasesId(purchases);
                mReceivingCertifyPresenter.postReceiptPurchasesMerge(max);
            }
        } else {
            Toast.makeText(this, "" + errorMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On success with a non-null result, it opens the detail screen for the merged receipt id and
     * finishes. A null result only hides the loading. Errors show in an alert with a got-it
     * button.
     */
    @Override
    public void onReceiptPurchasesMerge(boolean success, ReceiptMergeBean receiptMergeBean, String errorMsg) {
        hideLoading();
        if (success) {
            if (receiptMergeBean != null) {
                startActivity(new Intent(this, ReceivingDetailActivity.class).putExtra("receiptId", receiptMergeBean.getReceiptId()).putExtra("supplierName", supplierName));
                finish();
            }
        } else {
            CommonErrorAlert commonErrorAlert = new CommonErrorAlert(this, "" + errorMsg);
            commonErrorAlert.setGotIt();
            commonErrorAlert.show();
        }
    }
}
