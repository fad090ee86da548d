package com.example.rmsapp;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.media.MediaPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayServiceTest {
	@Test
	public void playsEachTypeAndReleasesOnDestroy() {
		ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo());
		SoundPlayService s = ((SoundPlayService.SPSBinder) Robolectric.setupService(SoundPlayService.class).onBind(null)).getSoundPlayService();
		int[] sounds = {R.raw.waiter_call, R.raw.waiter_order, R.raw.waiter_pay, R.raw.waiter_call};
		for (int type = 0; type < 4; type++) {
			s.playSound(type);
			MediaPlayer mp = getField(s, "mp");
			assertEquals(Shadows.shadowOf(MediaPlayer.create(s, sounds[type])).getDataSource(), Shadows.shadowOf(mp).getDataSource());
			assertTrue(mp.isPlaying());
		}
		s.onDestroy();
		assertNull(getField(s, "mp"));
	}
}
