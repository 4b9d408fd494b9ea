package com.RenveRex.HoppyBobby_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	public final int p_ResetDraw(){
		m_J_Scale_X = 1.0f;
		m_J_Scale_Y = 1.0f;
		m_J_Rot = 0.0f;
		m_J_R = 255.0f;
		m_J_G = 255.0f;
		m_J_B = 255.0f;
		m_J_A = 1.0f;
		m_J_Blend = 1;
		return 0;
	}
	float m_J_CLS_R = .0f;
	float m_J_CLS_G = .0f;
	float m_J_CLS_B = .0f;
	float m_J_CLS_A = .0f;
	// A value of -3717 leaves the stored clear colour unchanged.
	public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa){
		if(t_fr>-3717.0f){
			m_J_CLS_R = t_fr;
			m_J_CLS_G = t_fg;
			m_J_CLS_B = t_fb;
			m_J_CLS_A = t_fa;
		}
		p_ResetDraw();
		m_sprtup = 0;
		return 0;
	}
	int[] m_imgd = new int[300];
	int m_J_Font = 0;
	int m_n = 0;
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		int t_fstick=0;
		for(t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			// Returns the sum over sticks 0 to 3.
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	public final int p_SetSize(float t_fx,float t_fy){
		// When t_fy is -3717, both axes take t_fx.
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	int[] m_Set = new int[25];
	int[] m_chan = new int[33];
	int m_sprtup = 0;
	// Queued draw records of 15 floats each: type or image, x, y, rotation, width/scale x,
	// height/scale y, frame, alpha, (unused), (unused), red, green, blue, blend, (unused).
	float[] m_sprt = new float[37500];
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// The check leaves room for a whole 15-float record. Once the queue is full, further draws
		// are dropped silently until p_CLS2D resets m_sprtup to 0.
		if(m_sprtup<37485){
			m_sprt[m_sprtup] = (float)t_fi;
			m_sprt[m_sprtup+1] = t_fx;
			m_sprt[m_sprtup+2] = t_fy;
			m_sprt[m_sprtup+6] = t_ff;
			m_sprt[m_sprtup+4] = m_J_Scale_X;
			m_sprt[m_sprtup+5] = m_J_Scale_Y;
			m_sprt[m_sprtup+3] = m_J_Rot;
			m_sprt[m_sprtup+7] = m_J_A;
			m_sprt[m_sprtup+10] = m_J_R;
			m_sprt[m_sprtup+11] = m_J_G;
			m_sprt[m_sprtup+12] = m_J_B;
			m_sprt[m_sprtup+13] = (float)m_J_Blend;
			m_sprtup +=15;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		m_J_A=t_fa;
		return 0;
	}
	float m_J_Scale_X = .0f;
	float m_J_Scale_Y = .0f;
	float m_J_Rot = .0f;
	float m_J_R = .0f;
	float m_J_G = .0f;
	float m_J_B = .0f;
	float m_J_A = .0f;
	int m_J_Blend = 0;
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			// -3717 in the first slot marks a rectangle record. Image records hold an image index
			// there instead.
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		int t_fn=0;
		for(t_fn=0;t_fn<=9;t_fn=t_fn+1){
			// Edges are exclusive. Any of the 10 held touch points counts.
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
				t_fo=1;
			}
		}
		return t_fo;
	}
	int m_LChan = 0;
	c_Sound[] m_sfx = new c_Sound[100];
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		// Sound plays only when m_Set[5] is 1 or 2.
		if(m_Set[5]==1 || m_Set[5]==2){
			// Cycles through channels 0 to 23. The channel is stopped first, so each new sound
			// cuts off the one played 24 calls earlier.
			m_LChan=(m_LChan+1)%24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);
		}
		return 0;
	}
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		int t_fn=0;
		for(t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-t_fw*0.5f && m_ty[t_fn]>t_fy-t_fh*0.5f && m_tx[t_fn]<t_fw*0.5f+t_fx && m_ty[t_fn]<t_fh*0.5f+t_fy){
				t_fo=1;
			}
		}
		return t_fo;
	}
	// Pads the number on the left with the given text to t_fd characters.
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		for(m_n=1;m_n<=t_fd;m_n++){
			t_fout+=t_ftxt;
		}
		t_fout+=String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy, int t_plusfont){
		// The extra leading space means the measuring loop, which stops one character early, still
		// counts one advance per original character.
		String tt_ftxt=" "+t_ftxt;
		int t_fwt=0;
		int t_fn=0;
		int t_fv=0;
		float t_fw=0.0f;
		t_fwt=0;
		// First pass measures the total width for alignment.
		for(t_fn=0;t_fn<=tt_ftxt.length()-2;t_fn=t_fn+1){
			// Glyph frame is the character code minus 32. The value 140 marks a two-character
			// escape.
			t_fv=(int)tt_ftxt.charAt(t_fn)-32;
			t_fw=0.0f;
			if(t_fv==140){
				t_fn+=1;
				t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			t_fwt=(int)(t_fwt+(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
		}
		// t_fc of 1 centres the text along its baseline and 2 right-aligns it. Example with no
		// rotation and a width of 100: t_fc 1 moves x left by 50.
		float t_fsx=t_fx+(float)Math.sin((-m_J_Rot-90)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f);
		float t_fsy=t_fy-(float)Math.cos((-m_J_Rot-90)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f);
		float t_fpx=t_fsx+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		float t_fpy=t_fsy-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		float t_fox=t_fpx;
		float t_foy=t_fpy;
		// From here on t_fwt counts the line breaks.
		t_fwt=0;
		for(t_fn=0;t_fn<=tt_ftxt.length()-1;t_fn=t_fn+1){
			t_fv=(int)tt_ftxt.charAt(t_fn)-32;
			t_fw=0.0f;
			if(t_fv==140){
				t_fn+=1;
				t_fw=4.0f;
				// The code character is taken raw, not minus 32. Listed codes map to frames 96 to
				// 108, or 112 to 124 when m_KeyPadMouse is 0.
				t_fv=(int)tt_ftxt.charAt((int)t_fn);
				switch(t_fv){
					case 74:
					t_fv=96;
					break;
					case 75:
					t_fv=97;
					break;
					case 76:
					t_fv=98;
					break;
					case 73:
					t_fv=99;
					break;
					case 85:
					t_fv=100;
					t_fw=6.0f;
					break;
					case 79:
					t_fv=101;
					t_fw=6.0f;
					break;
					case 81:
					t_fv=102;
					break;
					case 69:
					t_fv=103;
					break;
					case 70:
					t_fv=104;
					break;
					case 87:
					t_fv=105;
					break;
					case 83:
					t_fv=106;
					break;
					case 65:
					t_fv=107;
					break;
					case 68:
					t_fv=108;
					break;
				}
				if(m_KeyPadMouse==0){
					t_fv+=16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// A literal backslash followed by 'n' starts a new line. The line restarts at the
			// origin plus one advance, matching the leading space.
			if(tt_ftxt.charAt(t_fn)=='\\' && tt_ftxt.charAt(t_fn+1)=='n'){
				t_fn+=1;
				// -32 suppresses both drawing and advancing for the break.
				t_fv=-32;
				t_fwt+=1;
				t_fpx=t_fox+(float)Math.sin((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fwt)+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_fpy=t_foy-(float)Math.cos((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fwt);
			}
			// Frame 0 (space) and anything outside 1 to 127 advances without drawing.
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font+t_plusfont, t_fpx, t_fpy, (float)t_fv);
			}
			if(t_fv>-32){
				t_fpx+=(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_fpy-=(float)Math.cos((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
			}
		}
		return 0;
	}
	public final int p_SetRot(float t_fr){
		// Rotation is stored negated.
		m_J_Rot=-t_fr;
		return 0;
	}
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		// The radius is half the box diagonal, so the circle passes through the box corners. For
		// example, 6 by 8 gives radius 5. The edge counts as inside.
		float t_fra=(t_fw/2.0f)*(t_fw/2.0f)+(t_fh/2.0f)*(t_fh/2.0f);
		int t_fn=0;
		for(t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && (m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)<=t_fra){
				t_fo=1;
			}
		}
		return t_fo;
	}
	int m_KeyPadMouse = 0;
	public final int p_Ink(int t_fn,int t_fb){
		int bb_switch_var = (t_fn);
		switch(bb_switch_var){
			case 1:
				p_SetCol(255.0f,80.0f,80.0f,1.0f);
			break;
			case 2:
				p_SetCol(255.0f,180.0f,80.0f,1.0f);
			break;
			case 3:
				p_SetCol(255.0f,255.0f,80.0f,1.0f);
			break;
			case 4:
				p_SetCol(80.0f,255.0f,80.0f,1.0f);
			break;
			case 5:
				p_SetCol(80.0f,255.0f,255.0f,1.0f);
			break;
			case 6:
				p_SetCol(130.0f,130.0f,255.0f,1.0f);
			break;
			case 7:
				p_SetCol(180.0f,80.0f,255.0f,1.0f);
			break;
			case 8:
				p_SetCol(255.0f,80.0f,180.0f,1.0f);
			break;
			case 9:
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
			break;
			default:
				p_SetCol(180.0f,180.0f,180.0f,1.0f);
			break;
		}
		// A t_fb of 2 swaps in a lighter tint of the same colour. Codes outside 1 to 9 give grey.
		// Alpha is always reset to 1.
		if(t_fb==2){
			switch(t_fn){
				case 1:
					p_SetCol(255.0f,140.0f,140.0f,1.0f);
				break;
				case 2:
					p_SetCol(255.0f,210.0f,140.0f,1.0f);
				break;
				case 3:
					p_SetCol(255.0f,255.0f,140.0f,1.0f);
				break;
				case 4:
					p_SetCol(140.0f,255.0f,140.0f,1.0f);
				break;
				case 5:
					p_SetCol(140.0f,255.0f,255.0f,1.0f);
				break;
				case 6:
					p_SetCol(180.0f,180.0f,255.0f,1.0f);
				break;
				case 7:
					p_SetCol(210.0f,140.0f,255.0f,1.0f);
				break;
				case 8:
					p_SetCol(255.0f,140.0f,210.0f,1.0f);
				break;
				case 9:
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
				break;
				default:
					p_SetCol(180.0f,180.0f,180.0f,1.0f);
			}
		}
		return 0;
	}
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			// -3716 in the first slot marks an oval record.
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
}
