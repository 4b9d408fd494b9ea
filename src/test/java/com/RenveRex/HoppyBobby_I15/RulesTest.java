/*
 * Checks single c_MyApp methods on an app that Host has already brought to the menu: save and load
 * with their checksums, score-table insertion, level building, place names, key mapping and text
 * layout. The tests set public fields directly, call one method, and read back fields, the saved
 * text from bb_app or the glyph queue m_sprt.
 */
package com.RenveRex.HoppyBobby_I15;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The rules the jobs rest on, called on the app the launcher Activity runs.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h480dp")
public class RulesTest{
	Host m_host;
	c_MyApp m_app;
	@Before
	public void start(){
		// Runs before every test, so each one gets a freshly started activity and app at the menu.
		m_host=new Host().start();
		m_app=m_host.m_app;
	}
	// The saved text with field t_field changed by one.
	static String corrupt(String t_state,int t_field){
		// The limit of -1 keeps trailing empty fields, so join rebuilds the text with every field
		// in its place.
		String[] t_bits=t_state.split("\\|",-1);
		// The field must parse as an int. Raising it by one, whether a value or a checksum, makes
		// the two disagree.
		t_bits[t_field]=String.valueOf(Integer.parseInt(t_bits[t_field])+1);
		return String.join("|",t_bits);
	}
	@Test
	public void saveLoadRoundTripAndEachChecksumRejects(){
		m_app.m_Set[3]=5;
		m_app.m_Set[14]=48;
		m_app.m_Badge[33]=true;
		m_app.m_Badge[31]=true;
		m_app.m_High[0]=900;
		m_app.m_High[30]=700;
		m_app.m_High[10]=50;
		m_app.m_High[49]=7;
		// p_Save writes through bb_app.g_SaveState. The text is kept as saved, so later loads can
		// be given altered copies.
		m_app.p_Save();
		String t_state=bb_app.g_LoadState();
		m_app.m_Set[3]=0;
		m_app.m_Set[14]=0;
		m_app.m_Badge[33]=false;
		m_app.m_Badge[31]=false;
		m_app.m_High[0]=0;
		m_app.m_High[49]=0;
		// The fields are cleared first, so each assert below shows that the value came from the
		// saved text.
		m_app.p_Load();
		assertEquals(5,m_app.m_Set[3]);
		assertEquals(48,m_app.m_Set[14]);
		// Loading copies m_Set[14] into bb_.g_overscan as well.
		assertEquals(48.0f,bb_.g_overscan,0.0f);
		assertTrue(m_app.m_Badge[33] && m_app.m_Badge[31]);
		assertEquals(900,m_app.m_High[0]);
		assertEquals(7,m_app.m_High[49]);
		// Settings checksum (field 25): the settings fall back to the defaults, the rest still loads.
		bb_app.g_SaveState(corrupt(t_state,25));
		m_app.p_Load();
		assertEquals(0,m_app.m_Set[3]);
		assertEquals(1,m_app.m_Set[5]);
		assertEquals(64,m_app.m_Set[14]);
		assertTrue(m_app.m_Badge[33]);
		assertEquals(900,m_app.m_High[0]);
		// Badge checksum (field 34): every badge is cleared.
		bb_app.g_SaveState(corrupt(t_state,34));
		m_app.p_Load();
		assertFalse(m_app.m_Badge[33] || m_app.m_Badge[31]);
		assertEquals(900,m_app.m_High[0]);
		// The second table's checksum (field 35+21+20): that table alone is zeroed, best and last.
		bb_app.g_SaveState(corrupt(t_state,76));
		m_app.p_Load();
		assertEquals(0,m_app.m_High[10]);
		assertEquals(0,m_app.m_High[49]);
		assertEquals(900,m_app.m_High[0]);
		assertEquals(700,m_app.m_High[30]);
	}
	@Test
	public void loadMenuInsertsBelowTiesAndShiftsTheLastTen(){
		m_app.m_GameType=2;
		for(int t_n=0;t_n<=9;t_n=t_n+1){
			m_app.m_High[10+t_n]=90-t_n*10;
			m_app.m_High[40+t_n]=t_n+1;
		}
		// An 80 goes in below the existing 80, giving 90,80,80,70…10, and the 0 drops off the end.
		// On the latest list, 80 goes in front, 1 to 9 shift down and the 10 drops off.
		m_app.m_Score=80;
		m_app.p_LoadMenu();
		assertArrayEquals(new int[]{90,80,80,70,60,50,40,30,20,10},java.util.Arrays.copyOfRange(m_app.m_High,10,20));
		assertArrayEquals(new int[]{80,1,2,3,4,5,6,7,8,9},java.util.Arrays.copyOfRange(m_app.m_High,40,50));
		assertEquals(0,m_app.m_High[0]);
		// Field 58 is table 2's best slot 1 (56 + 2*1), which holds the 80 that was already there.
		assertEquals("80",bb_app.g_LoadState().split("\\|")[35+21+2]);
	}
	@Test
	public void loadGameBuildsTheSameLevelForTheSameType(){
		m_app.m_GameType=2;
		// The 30 frames between the two builds show that the grid depends on the type alone, not
		// on time or on play in between.
		m_app.p_LoadGame();
		float[] t_first=m_app.m_Grid.clone();
		assertEquals(2500,m_app.m_LevLong);
		m_host.frames(30);
		m_app.m_GameType=2;
		m_app.p_LoadGame();
		assertArrayEquals(t_first,m_app.m_Grid,0.0f);
		m_app.m_GameType=3;
		m_app.p_LoadGame();
		assertEquals(5000,m_app.m_LevLong);
		assertFalse(java.util.Arrays.equals(t_first,m_app.m_Grid));
	}
	@Test
	public void myNthGivesTheSamePlaceBeforeAndAfterLoadMenuStoresTheScore(){
		m_app.m_GameType=1;
		m_app.m_High[0]=100;
		m_app.m_High[1]=60;
		m_app.m_High[2]=50;
		m_app.m_Score=60;
		// Both results fit counting only the scores strictly above 60, just the 100, so it is 2nd
		// before and after the insertion below the tie.
		assertEquals("2nd",m_app.p_MyNth());
		m_app.p_LoadMenu();
		assertEquals(60,m_app.m_High[2]);
		assertEquals("2nd",m_app.p_MyNth());
		// With all ten at 100, a score of 60 takes no place: the result is empty and m_n is 0.
		java.util.Arrays.fill(m_app.m_High,0,10,100);
		assertEquals("",m_app.p_MyNth());
		assertEquals(0,m_app.m_n);
	}
	@Test
	public void playKeyMapsKeysControllerAndICade(){
		m_host.key(KeyEvent.KEYCODE_W,true);
		assertEquals(1,m_app.p_PlayKey(0,1,0));
		assertEquals(1,m_app.p_PlayKey(0,0,-1));
		assertEquals(0,m_app.p_PlayKey(8,1,0));
		m_host.key(KeyEvent.KEYCODE_BUTTON_A,true);
		assertEquals(1,m_app.p_PlayKey(10,1,0));
		assertEquals(0,m_app.p_PlayKey(10,0,-1));
		assertEquals(0,m_app.p_PlayKey(10,1,1));
		m_host.key(KeyEvent.KEYCODE_BUTTON_A,false);
		assertEquals(0,m_app.p_PlayKey(77,1,0));
		// iCade: letters no longer count as keys, but as button presses and releases typed in pairs.
		m_app.p_iCade(1);
		assertEquals(0,m_app.p_PlayKey(0,1,0));
		// W is released first, so the press that follows is a fresh down and up.
		m_host.key(KeyEvent.KEYCODE_W,false);
		// W's press turns control 0 on and E's turns it off, and X's press turns on the one asked
		// for with 8.
		m_host.press(KeyEvent.KEYCODE_W);
		assertEquals(1,m_app.p_PlayKey(0,1,0));
		m_host.press(KeyEvent.KEYCODE_E);
		assertEquals(0,m_app.p_PlayKey(0,1,0));
		m_host.press(KeyEvent.KEYCODE_X);
		assertEquals(1,m_app.p_PlayKey(8,0,-1));
		m_app.p_iCade(0);
		// Turning iCade off drops what its presses had turned on.
		assertEquals(0,m_app.p_PlayKey(8,0,-1));
	}
	@Test
	public void rstrPadsAndCutsAndTextBreaksLines(){
		// Keeps the rightmost characters and pads on the left: 42 becomes 00042, and 1234567
		// becomes 567.
		assertEquals("00042",m_app.p_rstr(42,5,"0"));
		assertEquals("567",m_app.p_rstr(1234567,3," "));
		// Leaves the glyph queue empty, so the counts below come from the text alone.
		m_app.p_CLS2D(-3717.0f,0.0f,0.0f,0.0f);
		// In the Java source "\\n" is a backslash and an n, which p_Text reads as a line break.
		m_app.p_Text(100.0f,50.0f,"ab\\nc",0.0f,1.0f,0);
		// One glyph a character, one font advance (7) apart, the first after the leading space; \\n starts a line one height (10) down.
		assertEquals(3*15,m_app.m_sprtup);
		assertEquals(107.0f,m_app.m_sprt[1],0.01f);
		assertEquals(114.0f,m_app.m_sprt[16],0.01f);
		assertEquals(m_app.m_sprt[2],m_app.m_sprt[17],0.01f);
		assertEquals(107.0f,m_app.m_sprt[31],0.01f);
		assertEquals(m_app.m_sprt[2]+10.0f,m_app.m_sprt[32],0.01f);
		assertEquals((float)('c'-32),m_app.m_sprt[36],0.0f);
		// A closing backslash is drawn as a glyph.
		m_app.p_Text(100.0f,50.0f,"c\\",0.0f,1.0f,0);
		// The queue was not cleared, so two more glyphs give 5*15 floats. The backslash is entry
		// 4, whose slot 6 is float 66.
		assertEquals(5*15,m_app.m_sprtup);
		assertEquals((float)('\\'-32),m_app.m_sprt[66],0.0f);
	}
}
