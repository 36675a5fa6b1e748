/*
 * Shows the red packets the user can still claim and lets the user claim one. initView calls
 * red(), which posts the saved token to the red-packet list endpoint and parses the reply with
 * fastjson. Depending on the msg code, it either refills the shared list and rebuilds the
 * RecyclerView adapter through data(), or shows a toast. Each row's callback hands the packet id
 * to receive(), which posts it to the claim endpoint and, on success, calls red() again, so the
 * list is refetched rather than edited locally.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.redwallet;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin4RedGoAdapter;
import com.ixnovio.chiefuser.base.BaseFragment;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.RedGoModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class GoRedPackageFragment extends BaseFragment {


    /**
     * Assigned by GoRedPackageFragment_ViewBinding from R.id.rv_red; data() uses it directly, so
     * binding must happen before a list response arrives.
     */
    RecyclerView rvRed;
    /**
     * Backing list given to the adapter; red() clears and refills this same object rather than
     * replacing it.
     */
    private List<RedGoModel.JsonObjectListBean> list = new ArrayList<>();
    private Origin4RedGoAdapter origin4RedGoAdapter;


    @Override
    protected int bindLayout() {
        return R.layout.fragment_red_package;
    }

    @Override
    public void initView(View view) {
        System.out.println("-----------red-----");
        // The first fetch happens here, since fetchData is empty.
        red();
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View view) {

    }

    //领取的红包列表
    public void red() {
        // The list request carries only the session token read from SPUtils.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        System.out.println("-----------red-----" + "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getAllSyssetredpacket.do");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getAllSyssetredpacket.do", map, new NetRequest.DataCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void requestSuccess(String result) {
                System.out.println("-----------red-----" + result);
                RedGoModel redModel = JSON.parseObject(result, RedGoModel.class);
                // Code 0 empties the list and says none are available, and code 1 replaces the
                // rows with the server's. Codes -1 and -3 only show a toast and leave the current
                // rows as they were, and any other code is ignored.
                switch (redModel.getMsg()) {
                    case 0:
                        // Clearing before data() makes the rebuilt adapter show an empty list
                        // instead of rows left from an earlier fetch.
                        list.clear();
                        data(list);
                        T.showShort(getMContext(), "暂无可领取的红包 ");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 1:
                        // Clear followed by addAll replaces the rows instead of appending, so the
                        // refetch after each claim does not duplicate entries.
                        list.clear();
                        list.addAll(redModel.getJsonObjectList());
                        data(list);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("-----------red-----" + e.toString());
                // A network failure is only logged; the user sees no toast and the list stays as
                // it was.
                L.e("我的红包", e.toString());
            }
        });

    }

    //填充数据
    public void data(List<RedGoModel.JsonObjectListBean> list) {
        // A new adapter is built on every call instead of being notified; the row callback
        // forwards the packet id and that row's views to receive().
        origin4RedGoAdapter = new Origin4RedGoAdapter(getActivity(), list, (position, id, Lin_ok, Tv_receive) -> {
            receive(id, Lin_ok, Tv_receive);
        });
        rvRed.setLayoutManager(new LinearLayoutManager(getMContext()));
        rvRed.setAdapter(origin4RedGoAdapter);
        // Turning off nested scrolling lets the list scroll along with an enclosing scrolling
        // parent.
        rvRed.setNestedScrollingEnabled(false);
    }

    //受领取接口
    public void receive(int id, LinearLayout Lin_ok, TextView Tv_receive) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        // The packet id is sent as its decimal string under the key redpacketId.
        map.put("redpacketId", id + "");
        System.out.println("------------receive---------" + "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addUserredpacket.do");
        System.out.println("------------receive---------" + id);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addUserredpacket.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("------------receive---------" + result);
                CodeModel registerModel = JSON.parseObject(result, CodeModel.class);
                // -4 reports an already-claimed packet; code 1 calls red() so the rows match the
                // server's list after the claim.
                switch (registerModel.getMsg()) {
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -4:
                        T.showShort(getMContext(), "红包已领取过");
                        break;
                    case 1:
                        red();
                        break;
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A claim failure is only logged.
                L.e("领取代金卷", e.toString());
            }
        });
    }
}
