/*
 * Drives the Robolectric-built service through four sound types, checking that each call releases
 * the previous player and starts a new one on the expected raw resource, and that destroying the
 * service clears the player.
 */
package com.example.rmsapp;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowMediaPlayer.*;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.media.MediaPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayServiceTest {
	@Test
	public void playsEachTypeAndReleasesEachPlayer() {
		// Gives every data source default media info so the shadow players can be prepared.
		setMediaInfoProvider(d -> new MediaInfo());
		SoundPlayService s = ((SoundPlayService.SPSBinder) Robolectric.setupService(SoundPlayService.class).onBind(null)).getSoundPlayService();
		// Type 3 expects the same sound as type 0.
		int[] sounds = {R.raw.waiter_call, R.raw.waiter_order, R.raw.waiter_pay, R.raw.waiter_call};
		MediaPlayer mp = getField(s, "mp");
		for (int type = 0; type < 4; type++) {
			s.playSound(type);
			// The player held before this call must now be released.
			assertEquals(State.END, Shadows.shadowOf(mp).getState());
			mp = getField(s, "mp");
			assertEquals(sounds[type], Shadows.shadowOf(mp).getSourceResId());
			assertTrue(mp.isPlaying());
		}
		s.onDestroy();
		assertNull(getField(s, "mp"));
	}
}
