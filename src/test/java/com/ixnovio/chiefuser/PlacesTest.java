package com.ixnovio.chiefuser;

import android.app.Activity;
import android.content.Intent;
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
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.address.HomeAddressActivity;
import com.ixnovio.chiefuser.ui.home1.address.SearchAddressActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.address.AddAdressActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.address.AddressActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.address.EditAddressActivity;
import com.ixnovio.chiefuser.ui.origin.Origin1Fragment;
import com.ixnovio.chiefuser.ui.origin.Origin4Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.system.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The places area: where to deliver, the map screen's pick, the user's addresses; the rider and store applications. */
public class PlacesTest extends AppTestBase {

    /** The clock starts again with each test, while the app's last tap time (a static) stays: forget it. */
    @Before
    public void forgetLastTap() throws ReflectiveOperationException {
        Field last = AppUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void aPlaceFoundByKeywordInAPickedCityBecomesTheHomeTabsPlaceWithTheStoresNearIt() {
        OriginActivity origin = launch();
        View home = tab(origin, Origin1Fragment.class);
        home.findViewById(R.id.ll_address).performClick();
        HomeAddressActivity places = next(origin, HomeAddressActivity.class);
        RecyclerView near = places.findViewById(R.id.rv_search_address);
        waitUntil(() -> near.getAdapter() != null && near.getAdapter().getItemCount() > 0);
        assertEquals("深圳市民中心", text(row(near, 0), R.id.tv_address));

        places.findViewById(R.id.ll_city).performClick();
        settle(1200);
        DialogFragment picker = (DialogFragment) places.getSupportFragmentManager().findFragmentByTag("CityPicker");
        ListView cities = (ListView) ((ViewGroup) picker.getDialog().getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(cities).performItemClick(4); // 深圳市
        TextView city = places.findViewById(R.id.tv_city);
        assertEquals("深圳市", city.getText().toString());
        ((EditText) places.findViewById(R.id.et_search)).setText("车公庙");
        RecyclerView found = places.findViewById(R.id.rv_in_city_address);
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        row(found, 0).findViewById(R.id.ll_address_item).performClick();
        returnResult(places, origin);

        assertEquals("车公庙", text(home, R.id.tv_address));
        RecyclerView forYou = home.findViewById(R.id.rv_optimization);
        waitUntil(() -> forYou.getAdapter() != null && "海岸披萨".equals(text(row(forYou, 0), R.id.tv_name)));
    }

    @Test
    public void aSavedAddressAndThenTheCurrentPlaceBecomeTheHomeTabsPlace() {
        signIn();
        OriginActivity origin = launch();
        View home = tab(origin, Origin1Fragment.class);
        tap(home.findViewById(R.id.ll_address));
        HomeAddressActivity places = next(origin, HomeAddressActivity.class);
        RecyclerView saved = places.findViewById(R.id.rv_address);
        waitUntil(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 1);
        tap(row(saved, 0).findViewById(R.id.ll_edit));
        assertEquals("小明", text(next(places, EditAddressActivity.class).getWindow().getDecorView(), R.id.et_name));
        row(saved, 0).findViewById(R.id.ll_address).performClick();
        returnResult(places, origin);
        assertEquals("福华三路100号", text(home, R.id.tv_address));
        assertEquals("22.540500", SPUtils.getLatitude(app));

        tap(home.findViewById(R.id.ll_address));
        places = next(origin, HomeAddressActivity.class);
        tap(places.findViewById(R.id.tv_new_address));
        settle(100);
        assertEquals("深圳市民中心", text(home, R.id.tv_address));
        assertEquals("22.54303", SPUtils.getLatitude(app));
    }

    @Test
    public void theMapScreenListsThePlaceAtTheLocatedPointAndFindsOthersByKeywordForTheAddressForm() {
        AddAdressActivity form = addressForm(addressList());
        tap(form.findViewById(R.id.et_address_big));
        SearchAddressActivity map = next(form, SearchAddressActivity.class);
        RecyclerView found = map.findViewById(R.id.rv_address);
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        assertEquals("深圳市民中心", text(row(found, 0), R.id.tv_address));

        ((EditText) map.findViewById(R.id.et_address)).setText("华强北");
        waitUntil(() -> "华强北步行街".equals(text(row(found, 0), R.id.tv_address)));
        assertEquals("华强北路", text(row(found, 0), R.id.tv_detailed_address));
        row(found, 0).findViewById(R.id.ll_view).performClick();
        returnResult(map, form);
        assertEquals("华强北步行街", text(form.getWindow().getDecorView(), R.id.et_address_big));
    }

    @Test
    public void anAddressAddedWithAPlacePickedOnTheMapIsKeptAndListed() {
        AddressActivity list = addressList();
        AddAdressActivity form = addressForm(list);
        tap(form.findViewById(R.id.et_address_big));
        SearchAddressActivity map = next(form, SearchAddressActivity.class);
        RecyclerView found = map.findViewById(R.id.rv_address);
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        row(found, 0).findViewById(R.id.ll_view).performClick();
        returnResult(map, form);
        ((EditText) form.findViewById(R.id.et_address_small)).setText("2栋202");
        ((EditText) form.findViewById(R.id.et_name)).setText("小红");
        tap(form.findViewById(R.id.iv_women));
        ((EditText) form.findViewById(R.id.et_tel)).setText("13900001111");
        tap(form.findViewById(R.id.btn_preservation));
        waitUntil(form::isFinishing);

        JSONArray kept = server.data().getJSONArray("users").getJSONObject(0).getJSONArray("addresses");
        assertEquals(2, kept.size());
        JSONObject added = kept.getJSONObject(1);
        assertEquals("深圳市民中心 2栋202 22.54303 114.05902 小红 0 13900001111", String.join(" ", added.getString("location"), added.getString("address"),
                added.getString("latitude"), added.getString("longitude"), added.getString("contactName"), added.getString("gender"), added.getString("contactPhone")));
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(list);
        RecyclerView rows = list.findViewById(R.id.rv_address);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("深圳市民中心2栋202", text(row(rows, 1), R.id.tv_address));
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
        JSONArray kept = server.data().getJSONArray("users").getJSONObject(0).getJSONArray("addresses");
        assertEquals("王小明 福华三路100号", kept.getJSONObject(0).getString("contactName") + " " + kept.getJSONObject(0).getString("location"));

        tap(row(rows, 0).findViewById(R.id.ll_edit));
        edit = next(list, EditAddressActivity.class);
        tap(edit.findViewById(R.id.tv_add_address));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        waitUntil(edit::isFinishing);
        assertEquals(0, kept.size());
    }

    @Test
    public void anAddressWithoutPlaceNameOrPhoneIsNotSent() {
        AddressActivity list = addressList();
        AddAdressActivity form = addressForm(list);
        tap(form.findViewById(R.id.btn_preservation));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        RecyclerView rows = list.findViewById(R.id.rv_address);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        tap(row(rows, 0).findViewById(R.id.ll_edit));
        EditAddressActivity edit = next(list, EditAddressActivity.class);
        EditText name = edit.findViewById(R.id.et_name);
        name.setText("");
        tap(edit.findViewById(R.id.btn_preservation));
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        name.setText("小明");
        ((EditText) edit.findViewById(R.id.et_tel)).setText("");
        tap(edit.findViewById(R.id.btn_preservation));
        assertEquals("请输入收货人手机号", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertEquals("13800138000", server.data().getJSONArray("users").getJSONObject(0).getJSONArray("addresses").getJSONObject(0).getString("contactPhone"));
    }

    /** The My tab's addresses, for the signed-in user. */
    private AddressActivity addressList() {
        signIn();
        OriginActivity origin = launch();
        RecyclerView common = tab(origin, Origin4Fragment.class).findViewById(R.id.rv_origin4_one);
        RecyclerView items = row(common, 0).findViewById(R.id.rv_subdivide);
        tap(row(items, 0).findViewById(R.id.cl_click));
        return next(origin, AddressActivity.class);
    }

    /** The address form as the addresses open it. */
    private static AddAdressActivity addressForm(AddressActivity list) {
        tap(list.findViewById(R.id.tv_add_address));
        return next(list, AddAdressActivity.class);
    }

    /** Taps the view a while after the last tap: the app ignores a second tap within half a second. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** The row of a RecyclerView at this position, laid out. */
    private static View row(RecyclerView list, int position) {
        settle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Hands the activity's result to the one that started it for a result. */
    private static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
