/*
 * Receives WeChat pay results, posts each one on the default EventBus as a PayEvent, then closes
 * itself. A fresh launch and a relaunch into a running instance both pass the intent to the WeChat
 * API, which calls onReq or onResp back on this handler.
 */
package com.fenvera.dan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenvera.dkpay.PayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private IWXAPI api;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launching one.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses post an event: errCode 0 maps to PayEvent(0), -1 to 1, -2 to 2, and
		// any other code posts nothing, though the activity still finishes.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if(resp.errCode == 0){
				EventBus.getDefault().post(new PayEvent(0));
			}else if(resp.errCode == -1){
				EventBus.getDefault().post(new PayEvent(1));
			}else if(resp.errCode == -2){
				EventBus.getDefault().post(new PayEvent(2));
			}
		}
		finish();
	}
}
