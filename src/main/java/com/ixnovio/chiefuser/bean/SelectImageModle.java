package com.ixnovio.chiefuser.bean;

import java.io.Serializable;

/**
 * An image of the picker: path, whether checked, and its order among the checked.
 */
public class SelectImageModle implements Serializable {

    private String path;
    private boolean checked;
    private int num;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
