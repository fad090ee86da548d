/*
 * A bound Android service that holds one MediaPlayer and swaps it for a chosen raw sound on each
 * playSound call. onCreate must run first so the player exists, and onDestroy stops and releases
 * it.
 */
package com.example.rmsapp;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

public class SoundPlayService extends Service {
	private MediaPlayer mp = null;
	
	/**
	 * Clients cast the binder from onBind to this type to reach the running service and call
	 * playSound.
	 */
	public class SPSBinder extends Binder {
		public SoundPlayService getSoundPlayService(){
			return SoundPlayService.this;}
		}
	
	@Override
	public IBinder onBind(Intent intent) {
		Log.v("service", "onBind");
		return new SPSBinder();
	}
	
	@Override
	public void onCreate() {
		Log.v("service", "onCreate");
		super.onCreate();
		// Created here so playSound can release or start it before any sound is chosen.
		mp = MediaPlayer.create(getBaseContext(), R.raw.waiter_call);
	}
	
	public void playSound(int type){
		Log.d("service", "playSound : " + type );
		try {
			// Only types 0 to 3 release and replace the player, with 3 reusing waiter_call. Any
			// other type calls start on the current player.
			if( type >= 0 && type < 4 ) mp.release();

			switch( type ) {
			case 0 : mp = MediaPlayer.create(getBaseContext(), R.raw.waiter_call); break; 
			case 1 : mp = MediaPlayer.create(getBaseContext(), R.raw.waiter_order); break;
			case 2 : mp = MediaPlayer.create(getBaseContext(), R.raw.waiter_pay); break;
			case 3 : mp = MediaPlayer.create(getBaseContext(), R.raw.waiter_call); break;
			}
			mp.start();
		} catch( Exception e ) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		mp.stop();
		mp.release();
		mp = null;
		
	}
 
}
