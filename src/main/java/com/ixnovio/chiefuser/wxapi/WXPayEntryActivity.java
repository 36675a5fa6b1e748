/*
 * Receives WeChat payment results and acts only on type 5 responses. On success, payComplete reads
 * the pay type and order number saved in SPUtils before payment and opens the matching result
 * screen. Cancel and other errors show a toast, and every type 5 response finishes the activity.
 */
package com.ixnovio.chiefuser.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.my4.origin4two.ResultActivity;
import com.ixnovio.chiefuser.ui.order3.submit.PaymentResultActivity;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Public so other classes can register or start payments with the same id.
	 */
	public static final String WX_APP_ID="YOUR_WECHAT_APP_ID";
    private IWXAPI api;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Unlike the login entry, this passes true to check the signature of the calling app.
		api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {
		// 类型 5 为微信支付
		if (resp.getType() == 5) {
			int code = resp.errCode;
			System.out.println("-------------code"+code);

			switch (code) {
				case BaseResp.ErrCode.ERR_OK:
					payComplete();
					finish();
					break;
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					T.showShort( this, "支付已取消");
					finish();
					break;
				default:
					T.showShort(this, "支付失败");
					finish();
					break;
			}
		}
	}

	public void payComplete() {
		L.d  ("Wechat Payment Successful",SPUtils.getPayType(this)+" "+SPUtils.getPayNumbers(this));
		//判断是哪个界面来的支付
		switch (SPUtils.getPayType(this)) {
			case 0:
				Intent intent0 = new Intent(WXPayEntryActivity.this, PaymentResultActivity.class);
				Bundle bundle0 = new Bundle();
				bundle0.putInt("type", 1011);
				bundle0.putString("number", SPUtils.getPayNumbers(this));
				intent0.putExtras(bundle0);
				startActivity(intent0);
				break;
			case 1:
				Intent intent1 = new Intent(WXPayEntryActivity.this, ResultActivity.class);
				Bundle bundle1 = new Bundle();
				bundle1.putInt("type", 1014);
				bundle1.putString("number", SPUtils.getPayNumbers(this));
				intent1.putExtras(bundle1);
				startActivity(intent1);
				break;
			case 2:
				Intent intent2 = new Intent(WXPayEntryActivity.this, PaymentResultActivity.class);
				Bundle bundle2 = new Bundle();
				bundle2.putInt("type", 1016);
				bundle2.putString("number", SPUtils.getPayNumbers(this));
				intent2.putExtras(bundle2);
				startActivity(intent2);
				break;
			default:
				// Any other stored type opens no screen; onResp still finishes the activity
				// afterwards.
				T.showShort(this, "支付成功，类型出错");
				break;
		}
	}

}
