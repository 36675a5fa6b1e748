/*
 * Pairs an int cost amount with an int msg as a plain bean; both read zero until they are set.
 */
package com.ixnovio.chiefuser.bean;

public class RateModel {

        private int costAmount;
        private int msg;

        public int getCostAmount() {
            return costAmount;
        }

        public void setCostAmount(int costAmount) {
            this.costAmount = costAmount;
        }

        public int getMsg() {
            return msg;
        }

        public void setMsg(int msg) {
            this.msg = msg;
        }


}
