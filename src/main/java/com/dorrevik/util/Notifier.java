/*
 * Shows a system notification and lets the caller remove it later. notify builds the notification
 * with default lights and vibration, auto-cancel, the built-in chat icon and a PendingIntent
 * around an empty Intent, then posts it under a random id kept in num. cancle cancels whatever id
 * num holds, so only the last notification shown can be removed.
 */
package com.dorrevik.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Random;

/**
 * 通知类.
 */
public class Notifier {
	/** 随机生成器. */
	private static final Random random = new Random(System.currentTimeMillis());
	/** NotificationManager. */
	private NotificationManager notificationManager;
	/** 上下文. */
	private Context context;
	/** 通知的ID. */
	private int num;

	/**
	 * 构造函数.
	 * 
	 * @param context
	 *            上下文
	 */
	public Notifier(Context context) {
		this.context = context;
		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * 显示通知.
	 * 
	 * @param title
	 *            标题
	 * @param desc
	 *            描述
	 */
	public void notify(String title, String desc) {
		// 创建
		try {
			Notification notification = new Notification();
			// Plain assignment resets defaults to lights only, then the next line ORs in
			// vibration.
			notification.defaults = Notification.DEFAULT_LIGHTS;
			notification.defaults |= Notification.DEFAULT_VIBRATE;
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.when = System.currentTimeMillis();
			notification.tickerText = title;
			notification.icon = android.R.drawable.sym_action_chat;
			Intent intent = new Intent();
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
					intent, 0);
			notification
					.setLatestEventInfo(context, title, desc, pendingIntent);
			// Each call picks a fresh random id and overwrites num. Before any notify, num is 0.
			num = random.nextInt();
			notificationManager.notify(num, notification);
		} catch (Exception e) {
			// Any failure while building or posting is only printed, so the caller never learns
			// it.
			e.printStackTrace();
		}
	}

	public void cancle(){
		notificationManager.cancel(num);
	}
}
