package com.fennelor.d;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dorrevik.error.DorrevikError;
import com.dorrevik.net.CallbackListener;

public class EnterUserCenter implements FREFunction {

	public FREObject call(FREContext context, FREObject[] passedArgs) {
		// Login must run first, since only Login sets Login.dorrevik; both callbacks only log, so
		// ActionScript receives no event.
		Login.dorrevik.openMemberCenterDialog(context.getActivity(),
				new CallbackListener() {
					@Override
					public void onMemberCenterBack() {
						Log.d("lipi", "进入用户中心成功");
					}

					@Override
					public void onMemberCenterError(DorrevikError error) {
						Log.d("lipi", "进入用户中心失败");
					}
				});
		return null;
	}

}
