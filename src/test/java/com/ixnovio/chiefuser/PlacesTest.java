/*
 * Robolectric tests cover choosing where to deliver, the map screen's place pick, the user's saved
 * addresses, the order form's address, and the rider and store applications. They check results
 * against the fake server's records and the place the app keeps in SPUtils. Screens are driven by
 * tap, row and returnResult. tap idles a second before each click, row lays out pending frames
 * before handing back a row, and returnResult passes a finished activity's result code and intent
 * to its starter by hand. map and pick go through the map screen, pickCity through the city picker
 * dialog, and pickPicture plays the system picker with an in-memory PNG. sendCode waits for a new
 * SMS code from the server and types it, so a form's code checks hold.
 */
package com.ixnovio.chiefuser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnovio.chiefuser.adapter.BusinessClassAdapter;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.address.HomeAddressActivity;
import com.ixnovio.chiefuser.ui.home1.cart.CartActivity;
import com.ixnovio.chiefuser.ui.home1.address.SearchAddressActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.address.AddAdressActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.address.AddressActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.address.EditAddressActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.ResultActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.register.BusinessActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.register.RiderActivity;
import com.ixnovio.chiefuser.ui.order3.submit.SubmitActivity;
import com.ixnovio.chiefuser.ui.origin.Origin1Fragment;
import com.ixnovio.chiefuser.ui.origin.Origin4Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.location.MyLocation;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.stream.Collectors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The places area: where to deliver, the map screen's pick, the user's addresses; the rider and store applications. */
public class PlacesTest extends AppTestBase {

    @Test
    public void aPlaceFoundByKeywordInAPickedCityBecomesTheHomeTabsPlaceWithTheStoresNearIt() {
        // Not signed in: the home tab's place comes from the location fix alone.
        OriginActivity origin = launch();
        View home = tab(origin, Origin1Fragment.class);
        home.findViewById(R.id.ll_address).performClick();
        HomeAddressActivity places = next(origin, HomeAddressActivity.class);
        RecyclerView near = places.findViewById(R.id.rv_search_address);
        // The places screen first lists what lies around the located point.
        waitUntil(() -> near.getAdapter() != null && near.getAdapter().getItemCount() > 0);
        assertEquals("深圳市民中心", text(row(near, 0), R.id.tv_address));

        EditText search = places.findViewById(R.id.et_search);
        RecyclerView found = places.findViewById(R.id.rv_in_city_address);
        // Row 1 of the city picker is 北京市 (row 0 is the located city).
        pickCity(places, 1);
        assertEquals("北京市", text(places.getWindow().getDecorView(), R.id.tv_city));
        search.setText("车公庙");
        waitUntil(() -> found.getAdapter() != null);
        // Searching for 车公庙 in 北京市 finds nothing.
        assertEquals(0, found.getAdapter().getItemCount());
        pickCity(places, 4);
        // Clearing the search shows the nearby list again, with 20 entries.
        search.setText("");
        assertEquals(20, near.getAdapter().getItemCount());
        tap(places.findViewById(R.id.tv_new_address)); // after a search, relocating lists what the new fix's place names
        waitUntil(() -> near.getAdapter().getItemCount() == 1);
        assertEquals("深圳市民中心", text(row(near, 0), R.id.tv_address));
        search.setText("车公庙");
        waitUntil(() -> found.getAdapter().getItemCount() > 0);
        // Picking a found place finishes the screen with it as the result.
        row(found, 0).findViewById(R.id.ll_address_item).performClick();
        returnResult(places, origin);

        // The home tab takes the picked place's name.
        assertEquals("车公庙", text(home, R.id.tv_address));
        RecyclerView forYou = home.findViewById(R.id.rv_optimization);
        // Stores are reloaded around the new place.
        waitUntil(() -> forYou.getAdapter() != null && "海岸披萨".equals(text(row(forYou, 0), R.id.tv_name)));
    }

    @Test
    public void aSavedAddressAndThenTheCurrentPlaceBecomeTheHomeTabsPlace() {
        // Signed in, so the places screen lists the user's one saved address.
        signIn();
        OriginActivity origin = launch();
        View home = tab(origin, Origin1Fragment.class);
        tap(home.findViewById(R.id.ll_address));
        HomeAddressActivity places = next(origin, HomeAddressActivity.class);
        RecyclerView saved = places.findViewById(R.id.rv_address);
        waitUntil(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 1);
        tap(places.findViewById(R.id.tv_add_address));
        next(places, AddAdressActivity.class);
        assertEquals(1, shadowOf(places).getNextStartedActivityForResult().requestCode); // started for a result, so the list reloads on return
        tap(row(saved, 0).findViewById(R.id.ll_edit));
        EditAddressActivity edit = next(places, EditAddressActivity.class);
        // The edit form is also started for a result.
        assertEquals(1, shadowOf(places).getNextStartedActivityForResult().requestCode);
        assertEquals("小明", text(edit.getWindow().getDecorView(), R.id.et_name));
        // The map screen is opened from the edit form's big address field.
        SearchAddressActivity map = map(edit, edit.findViewById(R.id.et_address_big));
        ((EditText) map.findViewById(R.id.et_address)).setText("华强北");
        waitUntil(() -> "华强北步行街".equals(text(row(map.findViewById(R.id.rv_address), 0), R.id.tv_address)));
        pick(map, edit);
        tap(edit.findViewById(R.id.btn_preservation));
        waitUntil(edit::isFinishing);
        // The list reloads on the result and shows the new place first in its text.
        returnResult(edit, places);
        waitUntil(() -> text(row(saved, 0), R.id.tv_address).startsWith("华强北步行街"));
        // Picking a saved address makes it the home tab's place.
        row(saved, 0).findViewById(R.id.ll_address).performClick();
        returnResult(places, origin);
        assertEquals("华强北步行街", text(home, R.id.tv_address));
        // The stored latitude is the saved address's, kept as text.
        assertEquals("22.54604", SPUtils.getLatitude(app));

        tap(home.findViewById(R.id.ll_address));
        places = next(origin, HomeAddressActivity.class);
        // Deleting the only saved address from there leaves no row that would still pick it.
        RecyclerView left = places.findViewById(R.id.rv_address);
        waitUntil(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 1);
        tap(row(left, 0).findViewById(R.id.ll_edit));
        edit = next(places, EditAddressActivity.class);
        tap(edit.findViewById(R.id.tv_add_address));
        // The pop-up's right button confirms the deletion.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        waitUntil(edit::isFinishing);
        returnResult(edit, places);
        waitUntil(() -> left.getAdapter().getItemCount() == 0);
        // Relocating with nothing saved falls back to the located place.
        tap(places.findViewById(R.id.tv_new_address));
        settle(100);
        assertEquals("深圳市民中心", text(home, R.id.tv_address));
        // 22.54303 is the located point's latitude, as in the other location tests.
        assertEquals("22.54303", SPUtils.getLatitude(app));
    }

    @Test
    public void withoutAFixThePlacesScreenPicksACityAndRelocatesOnceAFixComes() {
        // Clears the cached location, so the app has no fix at launch.
        MyLocation.locationModel = null;
        LocationManager device = app.getSystemService(LocationManager.class);
        // The device's fix is kept to be fed in later.
        Location fix = device.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Every provider is left without a last known location.
        device.getAllProviders().forEach(provider -> shadowOf(device).setLastKnownLocation(provider, null));
        OriginActivity origin = launch();
        tap(tab(origin, Origin1Fragment.class).findViewById(R.id.ll_address));
        HomeAddressActivity places = next(origin, HomeAddressActivity.class);
        pickCity(places, 1);
        assertEquals("北京市", text(places.getWindow().getDecorView(), R.id.tv_city));
        // Relocation is asked for while no fix exists yet.
        tap(places.findViewById(R.id.tv_new_address));
        // The fix arrives; the place and latitude are stored from it.
        shadowOf(device).simulateLocation(fix);
        settle(100);
        assertEquals("深圳市民中心 22.54303", SPUtils.getAddress(app) + " " + SPUtils.getLatitude(app));
    }

    @Test
    public void theMapScreenListsThePlaceAtTheLocatedPointAndFindsOthersByKeywordForTheAddressForm() {
        AddAdressActivity form = addressForm(addressList());
        SearchAddressActivity map = map(form, form.findViewById(R.id.et_address_big));
        RecyclerView found = map.findViewById(R.id.rv_address);
        // Opened with no keyword, the list shows only the place at the located point.
        assertEquals("深圳市民中心", text(row(found, 0), R.id.tv_address));

        ((EditText) map.findViewById(R.id.et_address)).setText("华强北");
        waitUntil(() -> "华强北步行街".equals(text(row(found, 0), R.id.tv_address)));
        // A found place also shows its street as the detail.
        assertEquals("华强北路", text(row(found, 0), R.id.tv_detailed_address));
        pick(map, form);
        // The pick fills the form's big address field.
        assertEquals("华强北步行街", text(form.getWindow().getDecorView(), R.id.et_address_big));
    }

    @Test
    public void anAddressAddedWithAPlacePickedOnTheMapIsKeptAndListed() {
        AddressActivity list = addressList();
        AddAdressActivity form = addressForm(list);
        pick(map(form, form.findViewById(R.id.et_address_big)), form);
        ((EditText) form.findViewById(R.id.et_address_small)).setText("2栋202");
        ((EditText) form.findViewById(R.id.et_name)).setText("小红");
        // Choosing women is stored as gender 0 (see the values below).
        tap(form.findViewById(R.id.iv_women));
        ((EditText) form.findViewById(R.id.et_tel)).setText("13900001111");
        tap(form.findViewById(R.id.btn_preservation));
        waitUntil(form::isFinishing);

        JSONArray kept = user().getJSONArray("addresses");
        // The seeded address plus the new one.
        assertEquals(2, kept.size());
        JSONObject added = kept.getJSONObject(1);
        assertEquals("深圳市民中心 2栋202 22.54303 114.05902 小红 0 13900001111", values(added, "location", "address", "latitude", "longitude",
                "contactName", "gender", "contactPhone"));
        // Starting the list again makes it reload, as on coming back to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(list);
        RecyclerView rows = list.findViewById(R.id.rv_address);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The row joins the place name and the detail with no space.
        assertEquals("深圳市民中心2栋202", text(row(rows, 1), R.id.tv_address));

        // Nine copies with new ids make eleven addresses: a full first page of ten and one more.
        for (int i = 0; i < 9; i++) {
            kept.add(((JSONObject) added.clone()).fluentPut("id", 10 + i));
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        // Pulling up loads the eleventh address.
        pullUpForTheNextPage(rows, list.findViewById(R.id.srl_refresh), 11);
    }

    @Test
    public void anAddressIsEditedAndThenDeleted() {
        AddressActivity list = addressList();
        RecyclerView rows = list.findViewById(R.id.rv_address);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        tap(row(rows, 0).findViewById(R.id.ll_edit));
        EditAddressActivity edit = next(list, EditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.et_name)).setText("王小明");
        tap(edit.findViewById(R.id.btn_preservation));
        waitUntil(edit::isFinishing);
        JSONArray kept = user().getJSONArray("addresses");
        // The name is changed while the place stays the seeded one.
        assertEquals("王小明 福华三路100号", kept.getJSONObject(0).getString("contactName") + " " + kept.getJSONObject(0).getString("location"));

        tap(row(rows, 0).findViewById(R.id.ll_edit));
        edit = next(list, EditAddressActivity.class);
        tap(edit.findViewById(R.id.tv_add_address));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        waitUntil(edit::isFinishing);
        // Deleting the only address empties the live array on the server.
        assertEquals(0, kept.size());
    }

    @Test
    public void anAddressWithoutPlaceNameOrPhoneIsNotSent() {
        AddressActivity list = addressList();
        AddAdressActivity form = addressForm(list);
        // A new form with no place picked is refused before anything is sent.
        assertEquals("请选择地址", message(form.findViewById(R.id.btn_preservation)));

        RecyclerView rows = list.findViewById(R.id.rv_address);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        tap(row(rows, 0).findViewById(R.id.ll_edit));
        EditAddressActivity edit = next(list, EditAddressActivity.class);
        EditText name = edit.findViewById(R.id.et_name);
        name.setText("");
        // An empty name is refused.
        assertEquals("请输入收货人姓名", message(edit.findViewById(R.id.btn_preservation)));
        name.setText("小明");
        ((EditText) edit.findViewById(R.id.et_tel)).setText("");
        // With the name back, an empty phone is refused.
        assertEquals("请输入收货人手机号", message(edit.findViewById(R.id.btn_preservation)));
        settle(300);
        // After the refusals the server still holds the old phone, so nothing was saved.
        assertEquals("13800138000", user().getJSONArray("addresses").getJSONObject(0).getString("contactPhone"));
    }

    @Test
    public void theOrderFormTakesAnAddressChosenFromTheListAndPlacesTheOrderThere() {
        // A second address, added before the app loads the user's addresses.
        user().getJSONArray("addresses").add(new JSONObject().fluentPut("id", 2).fluentPut("location", "会展中心").fluentPut("address", "南门")
                .fluentPut("latitude", "22.53521").fluentPut("longitude", "114.05961").fluentPut("contactName", "小红").fluentPut("gender", 0)
                .fluentPut("contactPhone", "13900001111"));
        signIn();
        OriginActivity origin = launch();
        tap(tab(origin, Origin1Fragment.class).findViewById(R.id.ll_veiw));
        CartActivity cart = next(origin, CartActivity.class);
        RecyclerView stores = cart.findViewById(R.id.rv_cart);
        // Waits until the cart's store row offers checkout.
        waitUntil(() -> stores.getChildCount() > 0 && "去结算".equals(text(stores.getChildAt(0), R.id.tv_settlement)));
        tap(stores.getChildAt(0).findViewById(R.id.tv_settlement));
        SubmitActivity form = next(cart, SubmitActivity.class);
        View shown = form.getWindow().getDecorView();
        // The order form starts with the first saved address: place, detail and door.
        waitUntil(() -> "福华三路100号1栋1001".equals(text(shown, R.id.tv_address)));

        tap(form.findViewById(R.id.ll_choose_address));
        AddressActivity list = next(form, AddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_address);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        row(rows, 1).findViewById(R.id.ll_address).performClick();
        // The chosen address is handed back to the order form.
        returnResult(list, form);
        assertEquals("会展中心南门 小红 13900001111", text(shown, R.id.tv_address) + " " + text(shown, R.id.tv_name_tel));
        JSONArray orders = server.data().getJSONArray("orders");
        int before = orders.size();
        tap(form.findViewById(R.id.tv_pay));
        // Paying places an order: the array grows by one record.
        waitUntil(() -> orders.size() > before);
        // The order's address joins place and detail with a space.
        assertEquals("会展中心 南门", orders.getJSONObject(orders.size() - 1).getString("userAddress"));
    }

    @Test
    public void aRiderApplicationIsSentWithItsPicturesAndShownWhenOpenedAgain() {
        OriginActivity origin = applicant();
        // Entry 3 of the second My list opens the rider application.
        RiderActivity rider = myTab(origin, R.id.rv_origin4_two, 3, RiderActivity.class);
        ((EditText) rider.findViewById(R.id.et_name)).setText("李四");
        tap(rider.findViewById(R.id.iv_sex_women));
        tap(rider.findViewById(R.id.et_age));
        // The date dialog is accepted by its 确定 button, found by text.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Accepting without a change gives today's date, in the app's yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, text(rider.getWindow().getDecorView(), R.id.et_age));
        sendCode(rider);
        ((EditText) rider.findViewById(R.id.et_id)).setText("440301199001011234");
        pickPicture(rider, rider.findViewById(R.id.ll_just), 1);
        // Each picture gets its own Uri (1 and 2), so the two uploads differ.
        pickPicture(rider, rider.findViewById(R.id.ll_back), 2);
        assertEquals("骑手入驻 提交成功！", sent(rider, R.id.btn_rider_go));

        JSONObject sent = user().getJSONObject("userrider");
        // The women choice is gender 0, and a new application has status 0.
        assertEquals("李四 0 13800138000 440301199001011234 " + today + " 0", values(sent, "name", "gender", "phone", "idNumber", "birthdayDay", "status"));
        assertTrue(sent.getString("idFontImgs").startsWith("upload/") && sent.getString("idBgImgs").startsWith("upload/"));
        RiderActivity again = myTab(origin, R.id.rv_origin4_two, 3, RiderActivity.class);
        waitUntil(() -> "李四".equals(text(again.getWindow().getDecorView(), R.id.et_name)));
        assertEquals("440301199001011234", text(again.getWindow().getDecorView(), R.id.et_id));
        // Opened again, the form shows the front picture already sent.
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_just).getVisibility());
    }

    @Test
    public void aStoreApplicationIsSentWithItsPlaceLabelsAndPicturesAndSentAgainWhenOpenedAgain() {
        OriginActivity origin = applicant();
        BusinessActivity store = myTab(origin, R.id.rv_origin4_two, 4, BusinessActivity.class);
        RecyclerView labels = store.findViewById(R.id.rv_class);
        waitUntil(() -> labels.getAdapter() != null);
        // The labels come from the server; the first one is 美食.
        assertEquals("美食", text(row(labels, 0), R.id.tv_class));
        tap(row(labels, 0).findViewById(R.id.ll_class));
        // Rows 0 and 2 are chosen; they are sent as ",美食,甜品饮品,".
        tap(row(labels, 2).findViewById(R.id.ll_class));
        ((EditText) store.findViewById(R.id.et_merchantName)).setText("小李面馆");
        pick(map(store, store.findViewById(R.id.ll_address)), store);
        ((EditText) store.findViewById(R.id.et_name)).setText("李四");
        sendCode(store);
        pickPicture(store, store.findViewById(R.id.ll_logo), 1);
        pickPicture(store, store.findViewById(R.id.ll_license), 2);
        pickPicture(store, store.findViewById(R.id.ll_permit), 3);
        assertEquals("商家入驻 提交成功！", sent(store, R.id.btn_business_go));

        JSONObject sent = user().getJSONObject("userstoreapply");
        // The picked place supplies the address, coordinates, province, city and area.
        assertEquals("小李面馆 深圳市民中心 22.54303 114.05902 广东省 深圳市 福田区 李四 ,美食,甜品饮品, 0", values(sent, "storeName", "storeAddress",
                "latitude", "longitude", "province", "city", "area", "name", "labelIds", "status"));
        assertTrue(sent.getString("storeLogo").startsWith("upload/") && sent.getString("foodPermitImgs").startsWith("upload/"));

        BusinessActivity again = myTab(origin, R.id.rv_origin4_two, 4, BusinessActivity.class);
        RecyclerView shown = again.findViewById(R.id.rv_class);
        waitUntil(() -> shown.getAdapter() != null);
        assertEquals("小李面馆 深圳市民中心", text(again.getWindow().getDecorView(), R.id.et_merchantName) + " " + text(again.getWindow().getDecorView(), R.id.tv_merchantAddress));
        // Seven labels, with the two chosen ones marked 1 at positions 0 and 2.
        assertArrayEquals(new int[]{1, 0, 1, 0, 0, 0, 0}, ((BusinessClassAdapter) shown.getAdapter()).getChooseBox());
        // A new code is needed for each sending.
        sendCode(again);
        sent(again, R.id.btn_business_go);
        JSONObject resent = user().getJSONObject("userstoreapply");
        // Sent again without a new place or logo, the application keeps the first coordinates and
        // logo.
        assertEquals("22.54303 114.05902 " + sent.getString("storeLogo"), values(resent, "latitude", "longitude", "storeLogo"));
    }

    @Test
    public void aRiderApplicationWithoutANameOrWithoutTheCodeSentToItsPhoneIsRefused() {
        // An application already on the server, so the form opens filled with it.
        JSONObject made = new JSONObject().fluentPut("name", "李四").fluentPut("gender", 1).fluentPut("phone", PHONE).fluentPut("idNumber", "440301199001011234")
                .fluentPut("birthdayDay", "1990-01-01").fluentPut("idFontImgs", "upload/a.png").fluentPut("idBgImgs", "upload/b.png").fluentPut("status", 0);
        user().put("userrider", made);
        RiderActivity rider = myTab(applicant(), R.id.rv_origin4_two, 3, RiderActivity.class);
        EditText name = rider.findViewById(R.id.et_name);
        waitUntil(() -> "李四".equals(name.getText().toString()));
        name.setText("");
        assertEquals("姓名不能为空", message(rider.findViewById(R.id.btn_rider_go)));

        name.setText("王五");
        ((EditText) rider.findViewById(R.id.et_code)).setText("123456");
        // A code typed without asking for one is refused.
        assertEquals("未进行短信认证", message(rider.findViewById(R.id.btn_rider_go)));
        sendCode(rider);
        ((EditText) rider.findViewById(R.id.et_code)).setText(server.lastSmsCode(PHONE).equals("123456") ? "654321" : "123456");
        assertEquals("验证码错误", message(rider.findViewById(R.id.btn_rider_go)));
        // The refusals leave the stored application unchanged.
        assertEquals("李四", user().getJSONObject("userrider").getString("name"));
    }

    @Test
    public void aStoreApplicationWithoutANameIsRefusedAndAnApprovedOneOpensOnItsResult() {
        OriginActivity origin = applicant();
        BusinessActivity store = myTab(origin, R.id.rv_origin4_two, 4, BusinessActivity.class);
        waitUntil(() -> ((RecyclerView) store.findViewById(R.id.rv_class)).getAdapter() != null);
        // An empty store form is refused first for the store's name.
        assertEquals("商户名称不能为空", message(store.findViewById(R.id.btn_business_go)));

        // An application with status 1 counts as approved.
        user().put("userstoreapply", new JSONObject().fluentPut("storeName", "小李面馆")
                .fluentPut("storeAddress", "深圳市民中心").fluentPut("status", 1));
        BusinessActivity approved = myTab(origin, R.id.rv_origin4_two, 4, BusinessActivity.class);
        // Opening an approved application closes the form and shows its result instead.
        waitUntil(approved::isFinishing);
        assertEquals("商家入驻 入驻成功！", result(approved));
    }

    /** Sends the form with this button, which closes it, and returns what the result screen it opens says. */
    private static String sent(Activity form, int button) {
        tap(form.findViewById(button));
        waitUntil(form::isFinishing);
        // The result screen is read from the form that opened it.
        return result(form);
    }

    /** The title and text of the result screen that the form opened. */
    private static String result(Activity form) {
        // Title and text are joined with a space.
        View result = next(form, ResultActivity.class).getWindow().getDecorView();
        return text(result, R.id.tv_title) + " " + text(result, R.id.tv_content);
    }

    /**
     * The seeded user's phone, the one the SMS codes are sent to.
     */
    private static final String PHONE = "13800138000";

    /** The seeded user's record on the server. */
    private JSONObject user() {
        return server.data().getJSONArray("users").getJSONObject(0);
    }

    /** Asks the form for an SMS code and enters the one the gateway sent. */
    private void sendCode(Activity form) {
        // The previous code is kept, so the wait below ends only on a new one.
        String before = server.lastSmsCode(PHONE);
        tap(form.findViewById(R.id.tv_code));
        waitUntil(() -> server.lastSmsCode(PHONE) != null && !server.lastSmsCode(PHONE).equals(before));
        ((EditText) form.findViewById(R.id.et_code)).setText(server.lastSmsCode(PHONE));
    }

    /** The seeded user signed in, with the phone the sign-in screens keep; the app started. */
    private OriginActivity applicant() {
        signIn();
        // The application forms take their phone from the phone kept by sign-in.
        SPUtils.setTel(PHONE, app);
        // Granted so that choosing pictures is not stopped by a permission request.
        shadowOf(app).grantPermissions(Status.jurisdiction);
        return launch();
    }

    /** Plays the system picker's part for the picture at this place: a small image behind a content Uri. */
    private void pickPicture(Activity form, View place, int n) {
        tap(place);
        // The pop-up's second choice asks the system for content.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_choice2).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40×30 PNG made in memory stands in for the chosen picture.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // n gives each picture a distinct Uri within one form.
        Uri uri = Uri.parse("content://media/external/images/media/" + n);
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The picker's answer comes back as the system would deliver it.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The My tab's addresses, for the signed-in user. */
    private AddressActivity addressList() {
        signIn();
        return myTab(launch(), R.id.rv_origin4_one, 0, AddressActivity.class);
    }

    /** Opens the entry at this position of one of the My tab's lists. */
    private static <T extends Activity> T myTab(OriginActivity origin, int list, int position, Class<T> type) {
        // The nested list sits in the first row of the given My list.
        RecyclerView entries = row(tab(origin, Origin4Fragment.class).findViewById(list), 0).findViewById(R.id.rv_subdivide);
        // The tap goes to the entry's cl_click area.
        tap(row(entries, position).findViewById(R.id.cl_click));
        return next(origin, type);
    }

    /** Picks the city in this row of the city picker (after the located city: 1 北京市 ... 4 深圳市). */
    private static void pickCity(HomeAddressActivity places, int row) {
        tap(places.findViewById(R.id.ll_city));
        // Gives the picker dialog time to appear before it is looked up.
        settle(1200);
        DialogFragment picker = (DialogFragment) places.getSupportFragmentManager().findFragmentByTag("CityPicker");
        // The city list is the first child of the dialog's content.
        ListView cities = (ListView) ((ViewGroup) picker.getDialog().getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(cities).performItemClick(row);
    }

    /** Opens the map screen from this place of the form, once it lists the place at the located point. */
    private static SearchAddressActivity map(Activity form, View place) {
        tap(place);
        SearchAddressActivity map = next(form, SearchAddressActivity.class);
        RecyclerView found = map.findViewById(R.id.rv_address);
        // Exactly one entry means the located place has loaded and no search has run yet.
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        return map;
    }

    /** Picks the first place the map screen lists, for the form that opened it. */
    private static void pick(SearchAddressActivity map, Activity form) {
        row(map.findViewById(R.id.rv_address), 0).findViewById(R.id.ll_view).performClick();
        returnResult(map, form);
    }

    /** These fields of a record of the server, in one line. */
    private static String values(JSONObject record, String... names) {
        // Fields are joined with single spaces; a missing field shows as "null".
        return Arrays.stream(names).map(record::getString).collect(Collectors.joining(" "));
    }

    /** Taps the button and returns the message that it brings (the server's answer waited for). */
    private static String message(View button) {
        // Cleared so that the count below counts only this tap's message.
        ShadowToast.reset();
        tap(button);
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view under this root that shows this text. */
    private static View withText(View root, String text) {
        // contentEquals compares the shown characters whatever CharSequence type holds them.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Depth first through child views; the first match wins, and null means no view shows the
        // text.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The address form as the addresses open it. */
    private static AddAdressActivity addressForm(AddressActivity list) {
        tap(list.findViewById(R.id.tv_add_address));
        return next(list, AddAdressActivity.class);
    }

    /** Taps the view a while after the last tap: the app ignores a second tap within half a second. */
    private static void tap(View view) {
        // One second here, longer than the half-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** The row of a RecyclerView at this position, laid out (a frame drawn after the answers in flight). */
    private static View row(RecyclerView list, int position) {
        // Lets answers in flight arrive and a frame draw, so the holder at this position is laid
        // out.
        settle(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Hands the activity's result to the one that started it for a result. */
    private static void returnResult(Activity from, Activity to) {
        // Passes the finished screen's result code and intent to its starter, as the system would
        // on return.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
