/*
 * Holds five int counters, labelType0 through labelType4, plus an int msg as a plain bean. The
 * accessors appear in the order 0, 1, 3, 4, 2, but each pair touches only its own field, so that
 * order has no effect. Every field defaults to zero until its setter is called.
 */
package com.ixnovio.chiefuser.bean;

public class LabelModle {

    private int labelType0;
    private int labelType1;
    private int labelType2;
    private int labelType3;
    private int labelType4;
    private int msg;

    public int getLabelType0() {
        return labelType0;
    }

    public void setLabelType0(int labelType0) {
        this.labelType0 = labelType0;
    }

    public int getLabelType1() {
        return labelType1;
    }

    public void setLabelType1(int labelType1) {
        this.labelType1 = labelType1;
    }

    /**
     * Placed before labelType2's accessors only in the source; the fields stay independent of each
     * other.
     */
    public int getLabelType3() {
        return labelType3;
    }

    public void setLabelType3(int labelType3) {
        this.labelType3 = labelType3;
    }

    public int getLabelType4() {
        return labelType4;
    }

    public void setLabelType4(int labelType4) {
        this.labelType4 = labelType4;
    }

    public int getLabelType2() {
        return labelType2;
    }

    public void setLabelType2(int labelType2) {
        this.labelType2 = labelType2;
    }

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }
}
