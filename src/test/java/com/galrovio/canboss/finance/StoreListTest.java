/*
 * Checks both store lists. The one under the 更多 tab shows areas with store counts and an account
 * mark. The one opened from the report title sets the report scope in CanBossAppContext when a
 * store is tapped, and then closes. Both load from the same store_list answer.
 */
package com.galrovio.canboss.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.CostStoreLisActivity;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.main.StoreLisActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing the store (or all stores) for the report data. */
@RunWith(RobolectricTestRunner.class)
public class StoreListTest {

    /**
     * Shared by both tests of the class.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = Files.createTempDirectory("finance-stores");
        AppHost.write(data, "merchant/boss/user/login/POST.json", "{\"sessionId\":\"s-1\",\"userId\":\"1001\","
                + "\"mobile\":\"13800000000\",\"storeId\":\"11\",\"operatingAuthority\":[1,2,3],\"piAuthority\":[],"
                + "\"piStoreList\":[{\"storeId\":11,\"storeName\":\"人民路店\"},{\"storeId\":12,\"storeName\":\"滨江店\"}]}");
        // 湖滨店 has no haveAccount field and is still expected to show 未开通账户, just like 滨江店 with
        // false.
        AppHost.write(data, "merchant/boss/user/store_list/POST.json", "[{\"areaId\":\"1\",\"areaName\":\"西湖区\","
                + "\"storeList\":[{\"storeId\":\"11\",\"storeName\":\"人民路店\",\"haveAccount\":true},"
                + "{\"storeId\":\"12\",\"storeName\":\"滨江店\",\"haveAccount\":false}]},"
                + "{\"areaId\":\"2\",\"areaName\":\"上城区\",\"storeList\":[{\"storeId\":\"13\",\"storeName\":\"湖滨店\"}]}]");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void moreTabStoreListShowsAreasWithTheirStores() {
        MainActivity main = AppHost.login("13800000000", "123456");
        Screens.tab(main, "更多");
        main.findViewById(R.id.fl_more_storelist).performClick();
        CostStoreLisActivity stores = AppHost.next(main, CostStoreLisActivity.class);
        Screens.awaitText(stores, "湖滨店");

        List<String> texts = Screens.texts(stores);
        // The first text is left out of the comparison; from the title on, each area is followed
        // by its store count, then each store with its mark when it has no account.
        assertEquals(Arrays.asList("门店列表", "西湖区", "(2家店)", "人民路店", "滨江店", "未开通账户", "上城区", "(1家店)", "湖滨店",
                "未开通账户"), texts.subList(1, texts.size()));
        assertEquals("POST", Screens.last(backend, "merchant/boss/user/store_list").method);
    }

    /**
     * This list counts the stores of all areas, 2 plus 1, as "(3家店）" with a full-width closing
     * bracket. Choosing 滨江店 stores data type 3, id "12" and its name even though it has no
     * account.
     */
    @Test
    public void storeChosenFromTheReportTitleBecomesTheReportScope() {
        MainActivity main = AppHost.login("13800000000", "123456");
        ((ViewGroup) main.findViewById(R.id.fly_base_title_right2)).getChildAt(0).performClick();
        StoreLisActivity stores = AppHost.next(main, StoreLisActivity.class);
        Screens.awaitText(stores, "湖滨店");

        assertTrue(Screens.texts(stores).contains("(3家店）"));
        Screens.tap(stores, "滨江店");

        CanBossAppContext app = CanBossAppContext.getInstance();
        assertEquals(3, app.getmStoreDataType());
        assertEquals("12", app.getmStoreId());
        assertEquals("滨江店", app.getmStoreName());
        assertTrue(stores.isFinishing());
    }
}
