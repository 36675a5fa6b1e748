// Stand-in for CityPicker's LocateState (com.zaaach.citypicker.model), written from the app's callers:
// how far locating the device's city has come.
package com.zaaach.citypicker.model;

public class LocateState {

    public static final int LOCATING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
}
