/*
 * End-to-end tests of GameActivity and c_MyApp on an 800x480 dp screen. Each test starts a Host,
 * drives the menus and play with key presses, taps and held hops, and checks the app's public
 * fields, the glyphs queued for drawing and the saved state text. In m_GameMode, 1 is the menu and
 * 10 is a game in play. BACK on the menu leads to 4, where SPACE returns to the menu and a second
 * BACK finishes the activity.
 */
package com.RenveRex.HoppyBobby_I15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

// One test a job, through the launcher Activity as a user drives it.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h480dp")
public class JobsTest{
	/**
	 * JUnit builds a new instance for each test, so each test gets its own Host.
	 */
	Host m_host=new Host();
	c_MyApp m_app;
	void start(){
		m_host.start();
		m_app=m_host.m_app;
	}
	// From the menu into a game of the selected type, with the player brought onto the first pad.
	void game(){
		m_host.play();
		m_host.frames(120);
	}
	// Left and play on the pause menu: the run ends and the menu comes back.
	void quitRun(){
		// The pause menu must already be open: every caller presses ESCAPE before it.
		m_host.press(KeyEvent.KEYCODE_DPAD_LEFT);
		m_host.press(KeyEvent.KEYCODE_ENTER);
		m_host.frames(100);
	}
	@Test
	public void launchRunsTheLoaderToTheMenu(){
		start();
		assertEquals(1,m_app.m_GameMode);
		assertEquals(0,m_app.m_J_Loader);
		// Every listed slot must be filled once the loader reaches the menu. A missing asset file
		// gives null through bb_graphics and bb_audio.
		for(int t_i : new int[]{1,2,3,4,5,80,85,90,91,92,93,94,95,96,97,98}){
			assertNotNull("image "+t_i,m_app.m_img[t_i]);
		}
		for(int t_s : new int[]{1,2,3,4,5,6,7,10,11,12,13,95,98,99}){
			assertNotNull("sound "+t_s,m_app.m_sfx[t_s]);
		}
	}
	@Test
	public void menuWheelMovesWithinItsItemsAndTheListsFollowTheType(){
		start();
		// Each type has ten best scores, at 0 for type 1 and at 10 for type 2, and ten latest
		// scores, at 30 and at 40. So type 1 gets 555 and 666, and type 2 gets 4321 and 1234.
		m_app.m_High[0]=555;
		m_app.m_High[30]=666;
		m_app.m_High[10]=4321;
		m_app.m_High[40]=1234;
		for(int t_n=0;t_n<3;t_n=t_n+1){
			// Downs move the selection 0 to 1 to 2, and the third is held at 2, the last item.
			// Item d picks game type d+1, so item 1 gives type 2.
			m_host.press(KeyEvent.KEYCODE_DPAD_DOWN);
		}
		assertEquals(2,m_app.m_MenuSelect);
		m_host.press(KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(1,m_app.m_MenuSelect);
		assertEquals(2,m_app.m_GameType);
		// contains matches whole lines, so each score must be drawn on a line of its own.
		List<String> t_text=m_host.drawnText();
		assertTrue(t_text.toString(),t_text.contains("4321") && t_text.contains("1234") && !t_text.contains("555"));
		for(int t_n=0;t_n<3;t_n=t_n+1){
			m_host.press(KeyEvent.KEYCODE_DPAD_UP);
		}
		// Three ups from 1 stop at -1, the first item, which the quit test shows ends the app.
		assertEquals(-1,m_app.m_MenuSelect);
		// One down goes back to item 0, which is type 1, so the lists switch back to type 1's
		// scores.
		m_host.press(KeyEvent.KEYCODE_DPAD_DOWN);
		t_text=m_host.drawnText();
		assertTrue(t_text.toString(),t_text.contains("555") && t_text.contains("666") && !t_text.contains("4321"));
	}
	@Test
	public void playKeyBuildsTheSelectedTypesLevel(){
		start();
		m_host.press(KeyEvent.KEYCODE_DPAD_DOWN);
		// Type 2 builds 2500 pads, the length bb_.g_MenuSet gives for Long.
		m_host.play();
		assertEquals(10,m_app.m_GameMode);
		assertEquals(2,m_app.m_GameType);
		assertEquals(2500,m_app.m_LevLong);
		assertEquals(2,m_app.m_Lives);
	}
	@Test
	public void tapOnTheSelectedWheelItemStartsAGame(){
		start();
		float[] t_item=m_host.item(m_app.m_MenuSelect);
		m_host.tap(t_item[0],t_item[1]);
		assertEquals(10,m_app.m_GameMode);
		assertEquals(500,m_app.m_LevLong);
		assertEquals(2,m_app.m_KeyPadMouse);
	}
	@Test
	public void heldTouchHopsAndALandingScoresTheCombo(){
		start();
		game();
		// A 2-frame hold must build some jump power, and it must be back to 0 once the hop is
		// over.
		m_host.hop(2,true);
		assertTrue(m_host.m_held>0.0f);
		assertEquals(0.0f,m_app.m_pjump,0.0f);
		int t_score=m_app.m_Score;
		m_host.land(true);
		assertTrue(m_app.m_pn>0);
		assertTrue(m_app.m_Combo>=1);
		// Across all of land's hops the score gains exactly the final combo, so the hops that
		// ended on the same pad scored nothing.
		assertEquals(t_score+m_app.m_Combo,m_app.m_Score);
	}
	@Test
	public void pauseMenuOpensChangesOverscanResumesAndQuits(){
		start();
		game();
		m_host.land(false);
		int t_pn=m_app.m_pn;
		int t_lives=m_app.m_Lives;
		assertTrue(t_pn>0);
		// (16,16) in game coordinates is where the pause button is tapped.
		m_host.tap(16.0f,16.0f);
		assertEquals(1,m_app.m_Paused);
		// Twelve frames for the pause menu to come in. m_PausedIn is its y in game coordinates,
		// and the taps below aim at it.
		m_host.frames(12);
		// L1 and R1 step m_Set[14], which p_Load copies to the overscan: from 64 down to 48 and
		// back, a step of 16.
		m_host.press(KeyEvent.KEYCODE_BUTTON_L1);
		assertEquals(48,m_app.m_Set[14]);
		m_host.press(KeyEvent.KEYCODE_BUTTON_R1);
		assertEquals(64,m_app.m_Set[14]);
		// A tap mid-screen at the pause menu's own y resumes the game.
		m_host.tap(bb_.g_jscrw/2.0f,m_app.m_PausedIn);
		m_host.frames(12);
		assertEquals(0,m_app.m_Paused);
		// The tap on the pause button was no hop: the player still stands where it stood.
		m_host.frames(60);
		assertEquals(t_pn,m_app.m_pn);
		assertEquals(t_lives,m_app.m_Lives);
		// ESCAPE pauses too, and ENTER on the entry selected when the menu opens resumes.
		m_host.press(KeyEvent.KEYCODE_ESCAPE);
		assertEquals(1,m_app.m_Paused);
		m_host.press(KeyEvent.KEYCODE_ENTER);
		m_host.frames(12);
		assertEquals(0,m_app.m_Paused);
		assertEquals(10,m_app.m_GameMode);
		m_host.press(KeyEvent.KEYCODE_ESCAPE);
		quitRun();
		assertEquals(1,m_app.m_GameMode);
	}
	@Test
	public void gameOverStoresTheScoreInTheTablesAndSavesIt(){
		start();
		// A best of 100000, beyond this run, so the run's score can only take second place.
		m_app.m_High[0]=100000;
		game();
		m_host.land(false);
		// One-frame hops, up to 20 of them, until the lives run out.
		for(int t_n=0;t_n<20 && m_app.m_EndofGame==0;t_n=t_n+1){
			m_host.hop(1,false);
		}
		int t_score=m_app.m_Score;
		assertTrue(t_score>0);
		assertEquals(1,m_app.m_EndofGame);
		assertEquals(0,m_app.m_Lives);
		// The banner keeps one place from game over to the end of the fade-out, after p_LoadMenu has stored the score.
		java.util.Set<String> t_places=new java.util.HashSet<String>();
		for(int t_n=0;t_n<200 && (m_app.m_GameMode==10 || m_app.m_Ending>0);t_n=t_n+1){
			m_host.frames(1);
			List<String> t_text=m_host.drawnText();
			// The banner's line reads NewHighscore with its spaces dropped, and the next line is
			// the place.
			if(t_text.contains("NewHighscore")){
				t_places.add(t_text.get(t_text.indexOf("NewHighscore")+1));
			}
		}
		assertEquals(java.util.Collections.singleton("2nd"),t_places);
		assertEquals(1,m_app.m_GameMode);
		assertEquals(100000,m_app.m_High[0]);
		// Stored in slot 1 below the 100000, and as the latest score in slot 30.
		assertEquals(t_score,m_app.m_High[1]);
		assertEquals(t_score,m_app.m_High[30]);
		// From field 35, each type's table holds best and latest scores in pairs (best slot i at
		// 35+2i, latest slot i at 36+2i), then a checksum, 21 fields in all. So field 37 is best
		// slot 1 and field 36 is latest slot 0.
		String[] t_saved=bb_app.g_LoadState().split("\\|");
		assertEquals(String.valueOf(t_score),t_saved[35+2]);
		assertEquals(String.valueOf(t_score),t_saved[36]);
	}
	@Test
	public void whatARunSavedIsLoadedByAFreshStart(){
		start();
		game();
		m_host.land(false);
		int t_score=m_app.m_Score;
		m_host.press(KeyEvent.KEYCODE_ESCAPE);
		// L1 on the pause menu lowers the overscan to 48 before quitting, so the restart shows
		// that settings were saved as well as scores.
		m_host.press(KeyEvent.KEYCODE_BUTTON_L1);
		quitRun();
		// stop destroys the activity, while the preferences behind bb_app keep the saved text for
		// the next start within this test.
		m_host.stop();
		start();
		assertEquals(48,m_app.m_Set[14]);
		assertEquals(t_score,m_app.m_High[0]);
		assertEquals(t_score,m_app.m_High[30]);
	}
	@Test
	public void suspendInAGameResumesPausedWithTheStateSaved(){
		start();
		game();
		// Pausing the controller runs onPause, which calls OnSuspend and stops the ticks, so
		// m_lmsu stays still over the next ten frames.
		m_host.m_controller.pause();
		String t_saved=bb_app.g_LoadState();
		assertFalse(t_saved.isEmpty());
		int t_update=m_app.m_lmsu;
		m_host.frames(10);
		assertEquals(t_update,m_app.m_lmsu);
		m_host.m_controller.resume();
		m_host.frames(10);
		// After resume the loop runs again, and the game comes back in mode 10 but paused, with
		// the saved text unchanged.
		assertTrue(m_app.m_lmsu!=t_update);
		assertEquals(10,m_app.m_GameMode);
		assertEquals(1,m_app.m_Paused);
		assertEquals(t_saved,bb_app.g_LoadState());
	}
	@Test
	public void cogOpensTheCreditsBoxAndATapOrBackClosesIt(){
		start();
		// (38, jscrh-64) is the wheel's centre when m_MenuIn is 0, as Host.item computes it, and
		// it opens the credits box.
		m_host.tap(38.0f,bb_.g_jscrh-64.0f);
		m_host.frames(30);
		assertEquals(1,m_app.m_CreditsOn);
		assertEquals(30,m_app.m_CreditsIn);
		m_host.tap(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f);
		m_host.frames(30);
		assertEquals(0,m_app.m_CreditsOn);
		assertEquals(0,m_app.m_CreditsIn);
		// A tap on an item that is not selected only selects it.
		float[] t_item=m_host.item(1);
		m_host.tap(t_item[0],t_item[1]);
		assertEquals(1,m_app.m_MenuSelect);
		m_host.frames(20);
		m_host.tap(38.0f,bb_.g_jscrh-64.0f);
		assertEquals(1,m_app.m_CreditsOn);
		// With the box open, BACK closes it and stays in mode 1 instead of going to mode 4 as it
		// does on the bare menu.
		m_host.press(KeyEvent.KEYCODE_BACK);
		assertEquals(0,m_app.m_CreditsOn);
		assertEquals(1,m_app.m_GameMode);
	}
	@Test
	public void sideBarTappedTwiceOpensThePanelAndBackClosesIt(){
		start();
		// The first tap on the side bar alone does not open the panel.
		m_host.tap(bb_.g_jscrw-70.0f,bb_.g_jscrh/3.0f);
		assertEquals(0,m_app.m_BadgesOn);
		m_host.tap(bb_.g_jscrw-70.0f,bb_.g_jscrh/3.0f);
		assertEquals(1,m_app.m_BadgesOn);
		m_host.press(KeyEvent.KEYCODE_BACK);
		assertEquals(0,m_app.m_BadgesOn);
		assertEquals(1,m_app.m_GameMode);
	}
	@Test
	public void quitFromTheWheelAndFromBackTwiceFinishesTheActivity(){
		start();
		// Up from item 0 selects item -1. Play on it quits, and GameActivity.p_Call then finishes
		// the activity.
		m_host.press(KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(-1,m_app.m_MenuSelect);
		m_host.press(KeyEvent.KEYCODE_SPACE);
		assertTrue(m_host.m_activity.isFinishing());
		// stop and start build a new activity and app for the second half.
		m_host.stop();
		start();
		// BACK on the menu goes to mode 4, where SPACE returns to mode 1 and a second BACK
		// finishes.
		m_host.press(KeyEvent.KEYCODE_BACK);
		assertEquals(4,m_app.m_GameMode);
		m_host.press(KeyEvent.KEYCODE_SPACE);
		assertEquals(1,m_app.m_GameMode);
		m_host.press(KeyEvent.KEYCODE_BACK);
		assertEquals(4,m_app.m_GameMode);
		assertFalse(m_host.m_activity.isFinishing());
		m_host.press(KeyEvent.KEYCODE_BACK);
		assertTrue(m_host.m_activity.isFinishing());
	}
	@Test
	public void soundPlaysOnlyWhileThePauseMenusSoundButtonHasItOn(){
		start();
		game();
		// Robolectric's SoundPool shadow records each play call in this list, read here by
		// reflection.
		List<?> t_played=ReflectionHelpers.getField(Shadow.extract(bb_audio.g_Pool),"playedSounds");
		m_host.press(KeyEvent.KEYCODE_ESCAPE);
		m_host.frames(12);
		// The sound button is 140 right of centre and 64 above the pause menu's y. The first tap
		// turns m_Set[5] from its default 1 to 0.
		m_host.tap(bb_.g_jscrw/2.0f+140.0f,m_app.m_PausedIn-64.0f);
		assertEquals(0,m_app.m_Set[5]);
		int t_count=t_played.size();
		// With sound off, moving the selection plays nothing.
		m_host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(1,m_app.m_PausedMenu);
		assertEquals(t_count,t_played.size());
		m_host.tap(bb_.g_jscrw/2.0f+140.0f,m_app.m_PausedIn-64.0f);
		assertEquals(1,m_app.m_Set[5]);
		// Turning the sound back on plays exactly one sound.
		assertEquals(t_count+1,t_played.size());
		// Play on the selected entry turns the sound off and on again, as the button does.
		m_host.press(KeyEvent.KEYCODE_ENTER);
		assertEquals(0,m_app.m_Set[5]);
		assertEquals(t_count+1,t_played.size());
		m_host.press(KeyEvent.KEYCODE_ENTER);
		assertEquals(1,m_app.m_Set[5]);
		assertEquals(t_count+2,t_played.size());
		// With music the keys cycle the four settings, as the button does.
		bb_.g_HasMusic=1;
		m_host.press(KeyEvent.KEYCODE_ENTER);
		bb_.g_HasMusic=0;
		// From 1 with music the press gives 2. g_HasMusic is static, so it is set back to 0 at
		// once for the other tests.
		assertEquals(2,m_app.m_Set[5]);
	}
	@Test
	public void f10TogglesTheDebugOverlay(){
		start();
		m_host.press(KeyEvent.KEYCODE_F10);
		// F10 reaches the game as key 121 through GameActivity.p_Key. Host.start sets g_DebugMode
		// back to 0.
		assertEquals(1,bb_.g_DebugMode);
		m_host.press(KeyEvent.KEYCODE_F10);
		assertEquals(0,bb_.g_DebugMode);
	}
}
