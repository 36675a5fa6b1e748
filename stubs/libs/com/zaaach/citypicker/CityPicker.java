// Stand-in for CityPicker (com.zaaach.citypicker), written from the app's callers: a dialog listing
// the located city first (or asking the listener to locate it), then the hot cities if given, then a
// small built-in list of cities; a tap reports the chosen city to the listener.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CityPicker {

    private static final String TAG = "CityPicker";

    /**
     * This stub lists only these twelve cities, while CityPicker reads its cities from a bundled
     * database and adds a letter index and a search box.
     */
    private static final List<City> CITIES = Arrays.asList(
            new City("北京市", "北京市", "010"),
            new City("上海市", "上海市", "021"),
            new City("广州市", "广东省", "020"),
            new City("深圳市", "广东省", "0755"),
            new City("杭州市", "浙江省", "0571"),
            new City("南京市", "江苏省", "025"),
            new City("武汉市", "湖北省", "027"),
            new City("成都市", "四川省", "028"),
            new City("重庆市", "重庆市", "023"),
            new City("西安市", "陕西省", "029"),
            new City("天津市", "天津市", "022"),
            new City("长沙市", "湖南省", "0731"));

    private final FragmentActivity activity;
    private boolean enableAnimation;
    private int animationStyle;
    private LocatedCity locatedCity;
    private List<City> hotCities;
    private OnPickListener listener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnimation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    /** The city already known; null makes the picker ask its listener to locate one. */
    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<City> cities) {
        hotCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        PickerDialog dialog = new PickerDialog();
        dialog.picker = this;
        dialog.located = locatedCity;
        dialog.state = locatedCity == null ? LocateState.LOCATING : LocateState.SUCCESS;
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    /** Hands the located city (or the failure) to the picker this activity shows. */
    public void locateComplete(LocatedCity city, int state) {
        PickerDialog dialog = (PickerDialog) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.located = city;
            dialog.state = state;
            dialog.fill();
        }
    }

    public static class PickerDialog extends DialogFragment {

        CityPicker picker;
        LocatedCity located;
        int state;
        private final List<City> rows = new ArrayList<>();
        private ArrayAdapter<String> adapter;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(getActivity());
            dialog.setTitle("选择城市");
            ListView list = new ListView(getActivity());
            adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
            list.setAdapter(adapter);
            list.setOnItemClickListener((parent, view, position, id) -> {
                City city = rows.get(position);
                if (city != null) {
                    picker.listener.onPick(position, city);
                    dismiss();
                } else if (state == LocateState.FAILURE) {
                    state = LocateState.LOCATING;
                    fill();
                    picker.listener.onLocate();
                }
            });
            dialog.setContentView(list);
            if (picker.enableAnimation) {
                dialog.getWindow().setWindowAnimations(picker.animationStyle);
            }
            fill();
            if (state == LocateState.LOCATING) {
                picker.listener.onLocate();
            }
            return dialog;
        }

        /** Row 0 is the located city (null while locating or after a failure), then the others. */
        void fill() {
            rows.clear();
            rows.add(state == LocateState.SUCCESS ? located : null);
            // With no hot cities set, this stub lists none, while CityPicker falls back to its own
            // default hot cities.
            if (picker.hotCities != null) {
                rows.addAll(picker.hotCities);
            }
            rows.addAll(CITIES);
            adapter.clear();
            adapter.add(rows.get(0) != null ? "定位城市：" + rows.get(0).getName()
                    : state == LocateState.LOCATING ? "正在定位…" : "定位失败，点击重试");
            for (int i = 1; i < rows.size(); i++) {
                adapter.add(rows.get(i).getName());
            }
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            picker.listener.onCancel();
        }
    }
}
