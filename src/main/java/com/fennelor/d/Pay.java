/*
 * Opens the Dorrevik payment dialog using the amount and product string passed from ActionScript.
 * The instance comes from Login.dorrevik. One product string serves as both the order id and the
 * product name. On success the order code is dispatched as PAY_SUCCESS. A payment error or a
 * general error both dispatch PAY_EXIT.
 */
package com.fennelor.d;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.dorrevik.error.DorrevikError;
import com.dorrevik.net.CallbackListener;

public class Pay implements FREFunction {

	public FREObject call(final FREContext freContext,
			FREObject[] passedArgs) {
		FREObject freMoney = passedArgs[0];
		FREObject freProductName = passedArgs[1];
		float money = 0f;
		String productOrdId = "";
		String productName = "";
		// If a read throws, the rest of the block is skipped, and the defaults of 0 and "" are
		// still passed to the dialog.
		try {
			// The double from ActionScript is narrowed to float.
			money = (float) freMoney.getAsDouble();
			productOrdId = freProductName.getAsString();
			productName = productOrdId;
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		// Login must have set Login.dorrevik first.
		Login.dorrevik.openPaymentDialog(freContext.getActivity(), money,
				productName, productOrdId, 
				new CallbackListener() {

					@Override
					public void onPaymentSuccess(String orderCode) {
						freContext.dispatchStatusEventAsync(orderCode, "PAY_SUCCESS");
					}

					@Override
					public void onPaymentError(DorrevikError error, String orderCode) {
						// Both error callbacks send the same fixed message, so ActionScript cannot
						// tell them apart.
						freContext.dispatchStatusEventAsync("充值界面退出", "PAY_EXIT");
					}
					@Override
					public void onError(Error error) {
						freContext.dispatchStatusEventAsync("充值界面退出", "PAY_EXIT");
					}
				});
		return null;
	}

}
