/*
 * Drives the return-apply screen end to end against a local backend that answers from files
 * written once for the whole class. Each test reaches the screen from the returns material list,
 * fills in quantity, reason and supplier, submits, and then inspects the requests the backend
 * recorded. The first test also takes a photo through the camera intent and checks that the photo
 * is uploaded and that the upload's answer is used in the return request. The other tests cover
 * cancelling the supplier chooser and the checks made before anything is sent. All tests share one
 * backend, so they read the last matching request or count relative to what was already sent.
 */
package com.galrovio.canboss.receiving;

import static com.galrovio.canboss.receiving.Screens.RETURN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.returns.ReturnApplyActivity;
import com.galrovio.canboss.view.returns.ReturnMaterialActivity;
import com.galrovio.canboss.view.returns.ReturnPreviewImgActivity;
import com.galrovio.canboss.view.returns.ReturnSuccessActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Apply for a return with quantity, reason, supplier and a photo; the photo is uploaded first. */
@RunWith(RobolectricTestRunner.class)
public class ReturnApplyTest {

    /**
     * Started once before the tests and stopped after them; it records every request the app makes
     * in this class.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void start() throws Exception {
        Path dir = Screens.data();
        // Department 32 is flagged as selected; the apply screen shows it and sends its id.
        AppHost.write(dir, RETURN + "department/GET.json", "[{\"departmentId\":32,\"departmentName\":\"吧台\",\"isSelected\":true}]");
        AppHost.write(dir, RETURN + "material_class/GET.json", "[{\"materialClassId\":22,\"materialClassName\":\"肉类\"}]");
        // Material 502 comes first with supplier 701 flagged, so the first return button in the
        // list opens it with 701 preselected. Material 503 flags no supplier, which the cancel
        // test relies on.
        AppHost.write(dir, RETURN + "material/GET.json", "[{\"materialId\":502,\"materialName\":\"猪肉\",\"unitName\":\"kg\","
                + "\"suppliers\":[{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\",\"isSelected\":true},"
                + "{\"supplierId\":702,\"supplierName\":\"海鲜批发\",\"isSelected\":false}]},"
                + "{\"materialId\":503,\"materialName\":\"牛肉\",\"unitName\":\"kg\",\"suppliers\":["
                + "{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\"},{\"supplierId\":702,\"supplierName\":\"海鲜批发\"}]}]");
        AppHost.write(dir, RETURN + "reason/GET.json", "[{\"reasonId\":1,\"reasonName\":\"质量问题\"},"
                + "{\"reasonId\":2,\"reasonName\":\"送错货\"}]");
        // The upload answers with a stored path, and the apply request must carry that exact path
        // in its picture list.
        AppHost.write(dir, "merchant/manager/files/POST.json", "{\"path\":\"returns/2026-12-17/r1.jpg\"}");
        AppHost.write(dir, RETURN + "apply_return/POST.json", "6003");
        backend = AppHost.startBackend(dir);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Opens the apply screen for the first material: click finds the first visible text match
     * depth-first, so it taps the return button in material 502's row. Waiting for 其他原因 lets the
     * screen draw its reason options before the caller asserts.
     */
    private static ReturnApplyActivity open() {
        ReturnMaterialActivity materials = Screens.openFromStock(R.id.rly_return, ReturnMaterialActivity.class);
        Screens.awaitText(materials, "猪肉");
        Screens.click(materials, "退货");
        ReturnApplyActivity screen = AppHost.next(materials, ReturnApplyActivity.class);
        Screens.awaitText(screen, "其他原因");
        return screen;
    }

    @Test
    public void submitsTheReturnWithAnotherSupplierAndAPhoto() throws Exception {
        ReturnApplyActivity screen = open();
        Screens.assertShows(screen, "猪肉", "吧台", "鲜丰蔬菜", "退货数量(kg)", "质量问题", "送错货");
        // Store 11 and tenant 8 come from the login answer written by Screens.data.
        assertEquals("storeId=11&tenantId=8", Screens.last(backend, "GET", RETURN + "reason").query);

        // Tapping the current supplier name opens the chooser. Picking the other supplier and
        // confirming must replace the name shown on screen.
        Screens.click(screen, "鲜丰蔬菜");
        Screens.click(screen, "海鲜批发");
        screen.findViewById(R.id.btn_return_select_supplier_confirm).performClick();
        Screens.awaitText(screen, "海鲜批发");

        Screens.readyCamera();
        // Points the screen's static photo folder at this test's external storage, since each
        // Robolectric test has storage of its own.
        ReturnApplyActivity.SAVED_IMAGE_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + "/mealboss/";
        screen.findViewById(R.id.btn_take_photo).performClick();
        // The photo button opens a dialog, and its camera entry starts the image-capture intent
        // that takePhoto answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        File photo = Screens.takePhoto(screen);
        // The bytes are read before submitting, so the check below can show that the upload leaves
        // the photo file unchanged.
        byte[] taken = Files.readAllBytes(photo.toPath());
        ViewGroup pictures = screen.findViewById(R.id.lyt_return_pic);
        // With one photo taken, the picture row holds two children. The first child opens the
        // preview, which shows 1/1.
        assertEquals(2, pictures.getChildCount());
        pictures.getChildAt(0).performClick();
        assertTrue(AppHost.texts(AppHost.next(screen, ReturnPreviewImgActivity.class)).contains("1/1"));

        ((EditText) screen.findViewById(R.id.txt_return_count)).setText("2.5");
        // The quantity 2.5 set just above must be sent as the string "2.5", and this reason must
        // be sent as reasonId 2.
        Screens.click(screen, "送错货");
        screen.findViewById(R.id.btn_submit_return).performClick();
        Intent success = Screens.started(screen);
        assertEquals(ReturnSuccessActivity.class.getName(), success.getComponent().getClassName());
        StandInBackend.Request upload = Screens.last(backend, "POST", "merchant/manager/files");
        // The upload query carries fileType=5, and the multipart part named file carries the
        // photo's own file name.
        assertEquals("fileType=5&tenantId=8", upload.query);
        assertTrue(upload.body.contains("name=\"file\"; filename=\"" + photo.getName() + "\""));
        assertTrue(java.util.Arrays.equals(taken, Files.readAllBytes(photo.toPath())));
        String body = Screens.last(backend, "POST", RETURN + "apply_return").body;
        // Checks the whole request at once: material 502, department 32, the newly chosen supplier
        // 702, reason 2, the quantity and the uploaded path.
        assertTrue(body, body.contains("\"materialId\":502") && body.contains("\"departmentId\":32")
                && body.contains("\"supplierId\":702") && body.contains("\"reasonId\":2")
                && body.contains("\"returnNum\":\"2.5\"") && body.contains("\"pictureList\":[\"returns/2026-12-17/r1.jpg\"]"));
        assertEquals("storeId=11&tenantId=8", Screens.last(backend, "POST", RETURN + "apply_return").query);
    }

    @Test
    public void cancellingTheSupplierChoiceWithNoneFlaggedKeepsNone() {
        ReturnMaterialActivity materials = Screens.openFromStock(R.id.rly_return, ReturnMaterialActivity.class);
        Screens.awaitText(materials, "牛肉");
        // Climbs from the name to the view whose parent is the RecyclerView. That way the click
        // below finds the return button inside material 503's row, not the first row's.
        View row = Screens.find(materials, "牛肉");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Screens.click(row, "退货");
        ReturnApplyActivity screen = AppHost.next(materials, ReturnApplyActivity.class);
        Screens.awaitText(screen, "其他原因");

        // Opens the chooser from the supplier text, and idle lets it appear before the tap.
        // Picking supplier 702 and then cancelling discards that pick.
        screen.findViewById(R.id.txt_material_supply).performClick();
        AppHost.idle();
        Screens.click(screen, "海鲜批发");
        screen.findViewById(R.id.btn_return_select_supplier_cancel).performClick();
        ((EditText) screen.findViewById(R.id.txt_return_count)).setText("1");
        Screens.click(screen, "送错货");
        screen.findViewById(R.id.btn_submit_return).performClick();
        Screens.started(screen);
        String body = Screens.last(backend, "POST", RETURN + "apply_return").body;
        // With no supplier flagged and the pick cancelled, supplierId is sent as 0.
        assertTrue(body, body.contains("\"materialId\":503") && body.contains("\"supplierId\":0"));
    }

    @Test
    public void checksQuantityAndReasonBeforeSending() {
        ReturnApplyActivity screen = open();
        // Counted first because other tests in this class also post returns to the shared backend.
        int sent = Screens.sent(backend, "POST", RETURN + "apply_return").size();
        View submit = screen.findViewById(R.id.btn_submit_return);
        EditText count = screen.findViewById(R.id.txt_return_count);
        submit.performClick();
        // The checks run in this order: empty quantity, then zero (0.00 counts as zero), then no
        // reason, then 其他原因 without a remark. Each refused submit stops at its toast.
        assertEquals("请输入退货数量", Screens.toast());
        count.setText("0.00");
        submit.performClick();
        assertEquals("退货数量不能为0，请重新输入", Screens.toast());
        count.setText("3");
        submit.performClick();
        assertEquals("请选择退货原因", Screens.toast());
        Screens.click(screen, "其他原因");
        submit.performClick();
        assertEquals("请填写其他退货原因", Screens.toast());
        // None of the four refused submits reached the backend.
        assertEquals(sent, Screens.sent(backend, "POST", RETURN + "apply_return").size());

        ((EditText) screen.findViewById(R.id.txt_return_remark)).setText("包装破损");
        submit.performClick();
        Screens.started(screen);
        String body = Screens.last(backend, "POST", RETURN + "apply_return").body;
        // With 其他原因 chosen, reasonId is sent as 0 and the remark goes as returnNote. The supplier
        // stays the flagged 701.
        assertTrue(body, body.contains("\"reasonId\":0") && body.contains("\"returnNote\":\"包装破损\"")
                && body.contains("\"supplierId\":701"));
    }
}
