package com.galrovio.canboss.purchase;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.RealmUtils;

import java.nio.file.Path;
import java.util.List;

import backend.StandInBackend;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the purchase tests share: the 采保 login, rows of lists, alerts, toasts, carts and sent requests. */
final class PurchaseHost {

    static final String PI_USER = "13900000000";

    private PurchaseHost() {
    }

    /** The 采保 account (store 11 人民路店) with the given piAuthority, e.g. "[1,2,5]". */
    static void writeLogin(Path data, String piAuthority) throws Exception {
        AppHost.write(data, "merchant/boss/user/login/POST.json", "{\"sessionId\":\"s-pi\",\"userId\":\"1002\","
                + "\"userName\":\"李采购\",\"mobile\":\"" + PI_USER + "\",\"roleId\":\"2\",\"storeId\":\"11\",\"tenantId\":8,"
                + "\"departmentId\":31,\"operatingAuthority\":[],\"piAuthority\":" + piAuthority + ",\"piStoreList\":"
                + "[{\"storeId\":11,\"storeName\":\"人民路店\",\"receiptMethod\":1,\"purchaseDefaultTime\":\"10:00\"}]}");
    }

    /** Empties the Realm carts, which the in-memory Realm keeps for the whole JVM. */
    static void clearCarts() {
        RealmUtils.clearAllPurchaseData();
        RealmUtils.clearAllMyApplyPurchaseData();
    }

    /** The view of a list's row at position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** Presses + on the add/subtract input of a row, times times. */
    static void plus(View row, int times) {
        for (int i = 0; i < times; i++) row.findViewById(R.id.txt_purchase_add_subtract_plus).performClick();
    }

    /** The text views' texts under view. */
    static List<String> texts(View view) {
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (!text.trim().isEmpty()) out.add(text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The TextView showing text under view, or null. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView popupText(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return find(popup.getContentView(), text);
    }

    /** The text of the app's last toast (CustomToast puts it in its own view). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.txt_toast_my_info)).getText().toString();
    }

    /** The title bar's right slot (1 or 2), as a person taps it. */
    static void tapRight(Activity activity, int slot) {
        ViewGroup group = activity.findViewById(slot == 1 ? R.id.fly_base_title_right1 : R.id.fly_base_title_right2);
        group.getChildAt(0).performClick();
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The last request to path (no leading slash), waiting for it to arrive. */
    static StandInBackend.Request last(StandInBackend backend, String method, String path) {
        AppHost.await(() -> find(backend, method, path) != null);
        return find(backend, method, path);
    }

    /** The latest such request of the running test: each test logs in first, so the search stops at the login. */
    private static StandInBackend.Request find(StandInBackend backend, String method, String path) {
        List<StandInBackend.Request> all = backend.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            StandInBackend.Request r = all.get(i);
            if (r.path.endsWith("/merchant/boss/user/login")) return null;
            if (r.method.equals(method) && r.path.equals("/" + path)) return r;
        }
        return null;
    }

    static int count(StandInBackend backend, String method, String path) {
        int n = 0;
        for (StandInBackend.Request r : backend.requests()) if (r.method.equals(method) && r.path.equals("/" + path)) n++;
        return n;
    }

    static JSONObject body(StandInBackend.Request request) {
        return JSON.parseObject(request.body);
    }

    /** The ListViews of a screen, in layout order (shown or not). */
    static List<android.widget.ListView> listViews(Activity activity) {
        java.util.ArrayList<android.widget.ListView> out = new java.util.ArrayList<>();
        collectLists(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectLists(View view, List<android.widget.ListView> out) {
        if (view instanceof android.widget.ListView) out.add((android.widget.ListView) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectLists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The app's alert layer (CommonErrorAlert) shown last on the screen: its text, or null. */
    static String alertText(Activity activity) {
        View root = lastAlert(activity);
        return root == null ? null : ((TextView) root.findViewById(R.id.txt_common_tips)).getText().toString();
    }

    /** Presses the OK button of the alert layer shown last. */
    static void alertOk(Activity activity) {
        AppHost.await(() -> lastAlert(activity) != null);
        lastAlert(activity).findViewById(R.id.btn_common_error_ok).performClick();
    }

    private static View lastAlert(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.findViewById(R.id.btn_common_error_ok) != null) return child;
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
