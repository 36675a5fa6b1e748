// Stand-in for CityPicker's OnPickListener (com.zaaach.citypicker.adapter), written from the app's
// callers: a city was picked, the picker asks to be located, or it was closed without a pick.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {

    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
