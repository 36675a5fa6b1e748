// Stand-in for CityPicker's LocatedCity model (com.zaaach.citypicker.model), written from the app's
// callers: the city the device was found in.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
