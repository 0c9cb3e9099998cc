/*
 * Drives the paper-upload step of receiving through Robolectric, against a local backend whose
 * canned replies are written once for the whole class. Each test opens the receiving list from the
 * stock screen and taps 海鲜批发, the only supplier listed, whose entry has getPaper set. That tap
 * lands on ReceivingCertifyActivity. Photos come from the camera or from the gallery through the
 * photo picker. Pressing start then uploads each photo as multipart, posts the returned paths to
 * the papers endpoint, merges the purchase into a receipt and opens ReceivingDetailActivity with
 * the new receipt id. Without photos, the upload endpoint is never called.
 */
package com.galrovio.canboss.receiving;

import static com.galrovio.canboss.receiving.Screens.RECEIPT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.receiving.ReceivingCertifyActivity;
import com.galrovio.canboss.view.receiving.ReceivingCertifyPreviewImgActivity;
import com.galrovio.canboss.view.receiving.ReceivingDetailActivity;
import com.galrovio.canboss.view.receiving.ReceivingManagentActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import backend.StandInBackend;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Photograph the delivery papers, upload them, save them on the receipt and start receiving. */
@RunWith(RobolectricTestRunner.class)
public class ReceivingCertifyTest {

    /**
     * One backend serves every test in the class, so its request log builds up across tests. Later
     * tests therefore count uploads before and after an action instead of expecting absolute
     * totals.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void start() throws Exception {
        // Each reply file is named after a request path plus its HTTP method, relative to RECEIPT
        // or to the server root.
        Path dir = Screens.data();
        AppHost.write(dir, RECEIPT + "departments/GET.json", "[{\"departmentId\":31,\"departmentName\":\"厨房\","
                + "\"topDepartmentId\":30,\"topDepartmentType\":1,\"isSelected\":true}]");
        AppHost.write(dir, RECEIPT + "suppliers/GET.json", "[{\"supplierId\":702,\"supplierName\":\"海鲜批发\","
                + "\"purchaseNum\":1,\"receiptId\":9002,\"getPaper\":true}]");
        // The path in this upload reply is the value the papers POST must later carry in
        // paperPath, which ties the upload to the save.
        AppHost.write(dir, "merchant/manager/files/POST.json", "{\"path\":\"papers/2026-12-16/p1.jpg\"}");
        AppHost.write(dir, RECEIPT + "papers/POST.json", "{\"success\":1}");
        // The merge returns 9102 rather than the supplier's 9002, so the detail-screen assertion
        // shows which of the two ids is passed on.
        AppHost.write(dir, RECEIPT + "purchases/merge/POST.json", "{\"receiptId\":9102}");
        backend = AppHost.startBackend(dir);
    }

    @AfterClass
    public static void stop() {
        // Stops the shared backend once all tests in the class have run.
        backend.stop();
    }

    @Test
    public void uploadsAPhotographedPaperThenStartsReceiving() throws Exception {
        ReceivingManagentActivity receiving = Screens.openFromStock(R.id.rly_receiving, ReceivingManagentActivity.class);
        Screens.awaitText(receiving, "海鲜批发");
        Screens.click(receiving, "海鲜批发");
        ReceivingCertifyActivity screen = AppHost.next(receiving, ReceivingCertifyActivity.class);
        assertTrue(AppHost.texts(screen).contains("上传单据"));

        // The activity's static save directory is set before the camera option is tapped, so the
        // capture has somewhere on external storage to write.
        Screens.readyCamera();
        ReceivingCertifyActivity.SAVED_IMAGE_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + "/mealboss/camera/";
        screen.findViewById(R.id.lly_receiving_certify_upload).performClick();
        // The upload area opens a chooser dialog, and tv_camera picks the camera branch instead of
        // the gallery branch.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        // The returned file is the capture itself, and its name is checked later as the multipart
        // filename.
        File photo = Screens.takePhoto(screen);
        RecyclerView photos = screen.findViewById(R.id.rcy_receiving_certify_photo_list);
        // The adapter counts the new photo at once, but its row view only exists after layout,
        // hence the wait before reading child 0.
        assertEquals(1, photos.getAdapter().getItemCount());
        AppHost.await(() -> photos.getChildCount() > 0);
        photos.getChildAt(0).findViewById(R.id.img_receiving_certify).performClick();
        ReceivingCertifyPreviewImgActivity preview = AppHost.next(screen, ReceivingCertifyPreviewImgActivity.class);
        // The preview shows position over total, so one photo gives 1/1.
        assertTrue(AppHost.texts(preview).contains("1/1"));

        // This single click starts the whole chain: upload, then papers save, then merge, then the
        // detail screen. Everything that follows inspects the results of that chain.
        screen.findViewById(R.id.btn_receiving_start).performClick();
        Intent detail = Screens.started(screen);
        assertEquals(ReceivingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(9102L, detail.getLongExtra("receiptId", 0));
        StandInBackend.Request upload = Screens.last(backend, "POST", "merchant/manager/files");
        // The raw query string is compared, so both parameters and their order matter.
        assertEquals("fileType=5&tenantId=8", upload.query);
        assertTrue(upload.header("Content-Type").startsWith("multipart/form-data"));
        assertTrue(upload.body.contains("name=\"file\"; filename=\"" + photo.getName() + "\""));
        String papers = Screens.last(backend, "POST", RECEIPT + "papers").body;
        // The saved papers combine three replies: the upload's returned path, supplier 702 from
        // the supplier list, and department 31, the entry flagged isSelected.
        assertTrue(papers, papers.contains("\"paperPath\":[\"papers/2026-12-16/p1.jpg\"]")
                && papers.contains("\"supplierId\":702") && papers.contains("\"departmentId\":31"));
        // The supplier's receiptId 9002 is what the merge sends as its single purchasesId.
        assertTrue(Screens.last(backend, "POST", RECEIPT + "purchases/merge").body.contains("\"purchasesId\":[9002]"));
        // The certify screen finishes after handing off, so going back from the detail screen does
        // not return to it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void uploadsAPaperPickedFromTheGallery() throws Exception {
        ReceivingManagentActivity receiving = Screens.openFromStock(R.id.rly_receiving, ReceivingManagentActivity.class);
        Screens.awaitText(receiving, "海鲜批发");
        Screens.click(receiving, "海鲜批发");
        ReceivingCertifyActivity screen = AppHost.next(receiving, ReceivingCertifyActivity.class);

        screen.findViewById(R.id.lly_receiving_certify_upload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        // Choosing tv_photo starts the picker for a result with PhotoPicker.REQUEST_CODE and a
        // limit of six photos.
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PhotoPicker.REQUEST_CODE, open.requestCode);
        assertEquals(6, open.intent.getIntExtra("MAX_COUNT", 0));
        PhotoPickerActivity picker = AppHost.next(screen, PhotoPickerActivity.class);

        // The gallery answers the stand-in with a content URI of a JPEG.
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40 by 30 bitmap compressed to JPEG at quality 90 supplies the bytes for the picked
        // image. The same bytes are later compared with the file the picker hands back.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picked = Uri.parse("content://media/external/images/media/41");
        // Registering the stream makes the picker's content resolver return these bytes when it
        // opens the picked URI.
        shadowOf(picker.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The picker returns file paths under KEY_SELECTED_PHOTOS. Byte equality proves the file
        // holds exactly the picked JPEG.
        File photo = new File(result.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS).get(0));
        assertTrue(java.util.Arrays.equals(jpeg.toByteArray(), Files.readAllBytes(photo.toPath())));

        // Feeding the picker's result back into the certify screen, under the original request, is
        // what adds the photo to its list.
        shadowOf(screen).receiveResult(open.intent, Activity.RESULT_OK, result);
        RecyclerView photos = screen.findViewById(R.id.rcy_receiving_certify_photo_list);
        assertEquals(1, photos.getAdapter().getItemCount());
        AppHost.await(() -> photos.getChildCount() > 0);
        photos.getChildAt(0).findViewById(R.id.img_receiving_certify).performClick();
        ReceivingCertifyPreviewImgActivity preview = AppHost.next(screen, ReceivingCertifyPreviewImgActivity.class);
        assertTrue(AppHost.texts(preview).contains("1/1"));

        // The upload count is taken before start because the backend's log also holds requests
        // from other tests.
        int uploads = Screens.sent(backend, "POST", "merchant/manager/files").size();
        screen.findViewById(R.id.btn_receiving_start).performClick();
        assertEquals(ReceivingDetailActivity.class.getName(), Screens.started(screen).getComponent().getClassName());
        // One picked photo must produce exactly one more upload.
        assertEquals(uploads + 1, Screens.sent(backend, "POST", "merchant/manager/files").size());
        StandInBackend.Request upload = Screens.last(backend, "POST", "merchant/manager/files");
        assertTrue(upload.header("Content-Type").startsWith("multipart/form-data"));
        assertTrue(upload.body.contains("name=\"file\"; filename=\"" + photo.getName() + "\""));
        assertTrue(Screens.last(backend, "POST", RECEIPT + "papers").body.contains("\"paperPath\":[\"papers/2026-12-16/p1.jpg\"]"));
        // the picked gallery file itself is left as it was
        assertTrue(java.util.Arrays.equals(jpeg.toByteArray(), Files.readAllBytes(photo.toPath())));
    }

    /**
     * With the photo list empty, start goes straight to the detail screen, and the upload count
     * stays where it was.
     */
    @Test
    public void withoutPhotosItMergesStraightAway() throws Exception {
        ReceivingManagentActivity receiving = Screens.openFromStock(R.id.rly_receiving, ReceivingManagentActivity.class);
        Screens.awaitText(receiving, "海鲜批发");
        Screens.click(receiving, "海鲜批发");
        ReceivingCertifyActivity screen = AppHost.next(receiving, ReceivingCertifyActivity.class);
        int uploads = Screens.sent(backend, "POST", "merchant/manager/files").size();
        screen.findViewById(R.id.btn_receiving_start).performClick();
        assertEquals(ReceivingDetailActivity.class.getName(), Screens.started(screen).getComponent().getClassName());
        assertEquals(uploads, Screens.sent(backend, "POST", "merchant/manager/files").size());
    }
}
