/*
 * A manual runner rather than a check: it launches GameActivity under Robolectric and idles the
 * main looper one second at a time. Each second it prints the game mode and the device and virtual
 * screen sizes, and at the end it writes the last frame to target/screen.png. It asserts nothing.
 */
package com.RenveRex.HoppyBobby_I15;

import android.graphics.Bitmap;
import android.os.Looper;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

// Starts the game as Android does and lets -Dseconds=N (default 10) of game time pass: mvn -B -q test -Dtest=Launch
@RunWith(RobolectricTestRunner.class)
public class Launch{
	@Test
	public void run() throws Exception{
		ActivityController<GameActivity> t_controller=Robolectric.buildActivity(GameActivity.class).create().start().resume().visible();
		GameActivity t_activity=t_controller.get();
		int t_seconds=Integer.parseInt(System.getProperty("seconds","10"));
		// Stops early once the activity is finishing, for example after a quit.
		for(int t_s=1;t_s<=t_seconds && !t_activity.isFinishing();t_s=t_s+1){
			Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			c_MyApp t_app=(c_MyApp)c_App.g_App;
			System.out.println(t_s+"s: mode "+t_app.m_GameMode+", device "+bb_app.g_DeviceWidth()+"x"+bb_app.g_DeviceHeight()+", virtual "+bb_.g_jscrw+"x"+bb_.g_jscrh);
		}
		try(FileOutputStream t_out=new FileOutputStream("target/screen.png")){
			t_activity.m_frame.compress(Bitmap.CompressFormat.PNG,100,t_out);
		}
	}
}
