/*
 * Lets a return-application screen load return reasons, upload photos and submit a return request
 * through ReturnService, turning each failure into a message on the view. init stores the material
 * and department ids that each later request carries, so it must run before submit. Photos go up
 * in one of two ways. uploadImg posts them as multipart parts and hands the resulting paths to the
 * view. UploadThread tasks fetch a token over HTTP, upload with UploadManager and add the remote
 * path to the shared pathes vector. A SubmitThread waits on the shared latch and submits only when
 * the number of collected paths matches the expected size.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ReturnService;
import com.galrovio.canboss.model.bean.FileInsertResponseBean;
import com.galrovio.canboss.model.bean.ReturnReq;
import com.galrovio.canboss.utils.ThreadPoolUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ReturnApplyPresenter implements ReturnApplyContract.Presenter {

    ReturnApplyContract.View mView;

    UploadManager mUploadManager;

    ReturnService mReturnService;

    /**
     * Material id stored by init and copied into each ReturnReq; it stays 0 until init runs.
     */
    long currentMaterilId;

    long dept;

    /**
     * Static, so one latch is shared by all instances. UploadThread counts it down after each
     * upload attempt, and SubmitThread waits until it reaches zero.
     */
    private static CountDownLatch mCountDownLatch;

    /**
     * Static collection of remote paths from successful UploadThread uploads. Vector's
     * synchronized methods let several completion handlers add to it at once, and SubmitThread
     * sends it as the picture list.
     */
    static Vector<String> pathes;

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    StoreHolder mStoreHolder;

    @Inject
    public ReturnApplyPresenter(ReturnService service, UploadManager mUploadManager, ReturnApplyContract.View mView) {
        this.mReturnService = service;
        this.mView = mView;
        this.mUploadManager = mUploadManager;
    }

    @Override
    public void init(long currentMaterilId, long dept) {
        this.currentMaterilId = currentMaterilId;
        this.dept = dept;
    }

    @Override
    public void findReturnReasons() {
        // Loads reasons for the store in PermissionsHolder.piStoreId on an IO thread and delivers
        // them on the main thread. The subscription is dropped when the activity is destroyed.
        mReturnService
                .findReturnReasons(PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        mView::showReasons,
                        throwable -> {
                            // Server errors keep their own message, IOException maps to the
                            // network text and anything else to the system text; submit and
                            // SubmitThread map errors the same way.
                            if (throwable instanceof GalroVioException) {
                                mView.findReturnReasonsError(((GalroVioException) throwable).getError());
                            } else if(throwable instanceof IOException){
                                mView.findReturnReasonsError(CanBossAppContext.getInstance().getString(R.string.network_error));
                            }else{
                                mView.findReturnReasonsError(CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }
                );
    }

    @Override
    public void submit(String returnNum, long reasonId, String returnNote, List<String> pictureList, long receiptDetailId, long receiptId, long supplierId) {
        // Builds the request from the ids saved by init plus the arguments; the quantity stays the
        // String it was given as.
        ReturnReq returnReq = new ReturnReq();
        returnReq.materialId = currentMaterilId;
        returnReq.departmentId = dept;
        returnReq.reasonId = reasonId;
        returnReq.returnNote = returnNote;
        // A null list leaves the request's own pictureList value untouched instead of overwriting
        // it with null.
        if(pictureList != null)
            returnReq.pictureList = pictureList;
        returnReq.returnNum = returnNum;
        returnReq.supplierId = supplierId;
        returnReq.receiptDetailId = receiptDetailId;
        returnReq.receiptId = receiptId;

        mReturnService
                .submitReturn(PermissionsHolder.piStoreId, returnReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        result -> {
                            // The first argument is always true here; failures go to submitFail
                            // instead.
                            mView.onSubmit(true, result);
                        },
                        throwable -> {
                            if (throwable instanceof GalroVioException) {
                                mView.submitFail(((GalroVioException) throwable).getError());
                            } else if(throwable instanceof IOException){
                                mView.submitFail(CanBossAppContext.getInstance().getString(R.string.network_error));
                            }else{
                                mView.submitFail(CanBossAppContext.getInstance().getString(R.string.system_error));
                            }
                        }
                );
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    ThreadPoolUtils mThreadPoolUtils;

    @Override
    public void onDestroy() {
        // Only shuts down a pool that exists and is still running, so a second destroy call does
        // not shut it down again.
        if(mThreadPoolUtils!=null && !mThreadPoolUtils.isShutDown())
            mThreadPoolUtils.shutDownNow();
    }

    /**
     * Uploads each local image as a multipart part and collects the returned paths into one list
     * for uploadImgSuccess. It calls onImgUploadError if any upload fails or the counts differ.
     */
    public void uploadImg(ArrayList<String> paths){
        Observable.from(paths)
                .flatMap(new Func1<String, Observable<FileInsertResponseBean>>() {
                    @Override
                    public Observable<FileInsertResponseBean> call(String path) {
                        File file = new File(path);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        // The part uses form field "file" and the file's own name; the body is
                        // read from the file on disk when the request is written.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        return mReturnService.uploadImg(part, "5")
                                .subscribeOn(Schedulers.io());
                    }
                })
                .map(fileInsertResponseBean -> {
                    return fileInsertResponseBean.getPath();
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(pathList->{
                    // toList emits once, after all uploads. For example, three paths with three
                    // responses go to uploadImgSuccess, while any single upload error ends the
                    // stream in the error callback instead.
                    if(pathList == null || pathList.size()!=paths.size())
                        mView.onImgUploadError();
                    else
                        mView.uploadImgSuccess(pathList);
                }, throwable -> mView.onImgUploadError());
    }


    /**
     * Runs off the main thread, waits for pending uploads, then submits the return with the
     * collected paths. Its direct view calls are posted to the main thread.
     */
    public class SubmitThread implements Runnable {

        long supplierId;

        long receiptDetailId;

        long receiptId;

        String count;

        long reasonId;

        String reason;

        /**
         * Number of uploads expected; the submit goes ahead only if pathes holds exactly this many
         * entries.
         */
        public int size;

        private SubmitThread() {
        }


        public SubmitThread(String count, long reasonId, String reason, int size, long recDetailId, long recId, long supplierId) {
            this.reason = reason;
            this.reasonId = reasonId;
            this.count = count;
            this.size = size;
            this.receiptDetailId = recDetailId;
            this.receiptId = recId;
            this.supplierId = supplierId;
        }

        @Override
        public void run() {
            try {
                // Blocks until the latch reaches zero, which UploadThread brings about on success
                // and failure alike, so pathes is settled before it is checked.
                mCountDownLatch.await();
                // For example, size 3 with two successful uploads gives 2 != 3: an image error is
                // reported and nothing is submitted.
                if(pathes.size()!=size) {
                    AndroidSchedulers.mainThread().createWorker().schedule(() -> mView.onImgUploadError());
                    return;
                }
                final ReturnReq req = new ReturnReq();
                // The shared vector itself becomes the picture list.
                req.pictureList = pathes;
                req.materialId = currentMaterilId;
                req.departmentId = dept;
                req.reasonId = reasonId;
                req.returnNote = reason;
                req.returnNum = count;
                req.supplierId = supplierId;
                req.receiptDetailId = receiptDetailId;
                req.receiptId = receiptId;
                mReturnService
                        .submitReturn(PermissionsHolder.piStoreId, req)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(
                                result -> {
                                    mView.onSubmit(true, result);
                                },
                                throwable -> {
                                    if (throwable instanceof GalroVioException) {
                                        mView.submitFail(((GalroVioException) throwable).getError());
                                    } else if (throwable instanceof IOException) {
                                        mView.submitFail(CanBossAppContext.getInstance().getString(R.string.network_error));
                                    } else {
                                        mView.submitFail(CanBossAppContext.getInstance().getString(R.string.system_error));
                                    }
                                }
                        );
            } catch (Exception e) {
                // Any exception, including an interrupted await, is reported as a system error on
                // the main thread.
                AndroidSchedulers.mainThread().createWorker().schedule(() -> mView.submitFail(CanBossAppContext.getInstance().getString(R.string.system_error)));
            }
        }
    }

    /**
     * Uploads one local file: it builds a unique key, fetches an upload token for it, uploads with
     * UploadManager and records the remote path. Each outcome ends in a latch count-down.
     */
    public class UploadThread implements Runnable{

        String mPath;

        UploadManager mUploadManager;

        private UploadThread() {
        }


        public UploadThread(String path, UploadManager uploadManager) {
            mPath = path;
            mUploadManager = uploadManager;
        }

        @Override
        public void run() {
            // The key is a random UUID followed directly by the file name: /sdcard/a.jpg becomes
            // the UUID text plus a.jpg, so files with the same name get different keys.
            String filePath = UUID.randomUUID()+mPath.substring(mPath.lastIndexOf(File.separator)+1);
            getToken(filePath);
        }

        // Requests an upload token for the key, then uploads the file with it.
        private void getToken(String path) {
            HttpURLConnection connection = null;
            try {
                // The key is URL-encoded as UTF-8 before it goes into the query string.
                URL url = new URL("http://203.0.113.10:7901/genToken?key="+URLEncoder.encode(path, "UTF-8"));
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Charset", "UTF-8");
                connection.setConnectTimeout(15*1000);
                connection.setReadTimeout(15*1000);
                // Only a 200 response is read. Its JSON must hold token and path, and a missing
                // field throws into the catch below.
                if (connection.getResponseCode() == 200) {
                    InputStream inputStream = connection.getInputStream();
                    byte[] data = readStream(inputStream);
                    // new String(data) decodes with the platform default charset.
                    String str = new String(data);
                    JSONObject info = new JSONObject(str);
                    String token = info.getString("token");
                    // dest is the remote path reported by the token service; it, not the key, is
                    // what ends up in pathes.
                    String dest = info.getString("path");
                    upload(path, token, dest);
                }else{
                    // Counting down on failure lets SubmitThread stop waiting and detect the
                    // missing path through its size check.
                    mCountDownLatch.countDown();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mCountDownLatch.countDown();
            }finally {
                if(connection!=null)
                    connection.disconnect();
            }
        }

        public void upload(String key, String token, final String path){
            // Uploads the file at mPath under the given key. The handler adds the remote path only
            // when info reports success, and counts down in every case.
            mUploadManager.put(mPath, key, token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if(info.isOK()){
                                pathes.add(path);
                            }
                            mCountDownLatch.countDown();
                        }
                    }, null);
        }

        private byte[] readStream(InputStream inStream) throws Exception {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // Reads in 1 KB chunks until read returns -1, then closes both streams.
            while( (len=inStream.read(buffer)) != -1){
                outStream.write(buffer, 0, len);
            }
            outStream.close();
            inStream.close();
            return outStream.toByteArray();
        }
    }
}
