package com.RenveRex.HoppyBobby_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_Paused=0;
	int m_n=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_y=0;
	int m_x=0;
	int m_r=0;
	int m_a=0;
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_s=0;
	int m_m=0;
	int m_e=0;
	int m_q=0;
	int m_Score=0;
	float[] m_bg=new float[30];
	int m_f=0;
	float m_scrx=0.0F;
	float m_scry=0.0F;
	float m_aimx=0.0F;
	float m_aimy=0.0F;
	float[] m_Grid=new float[51000];
	int m_pn=0;
	int m_EndofGame=0;
	float m_pjump=0.0F;
	int m_HoldGame=0;
	float m_BowCurve=0.0F;
	float m_pjx=0.0F;
	float m_pjy=0.0F;
	int m_First=0;
	int m_LevLong=0;
	int m_Checkpoint=0;
	int m_Death=0;
	float m_cdx=0.0F;
	float m_cdy=0.0F;
	float m_pxp=0.0F;
	float m_px=0.0F;
	float m_py=0.0F;
	float m_pdx=0.0F;
	float m_pdy=0.0F;
	int m_Lives=0;
	int m_Restorepoint=0;
	int m_p=0;
	float[] m_Part=new float[2024];
	int m_cpp=0;
	int m_pnfar=0;
	int m_Zone=0;
	int m_ZoneDisp=0;
	float m_xs=0.0F;
	float m_ys=0.0F;
	int m_ln=0;
	int m_Combo=0;
	int m_ComboTick=0;
	float m_Tutorial=0.0F;
	int m_ShowScore=0;

	// Per-frame game routine: updates and draws the level, player, particles and HUD.
	public final int p_Game(){
		m_n=1;
		while(m_n<=3){
			m_bg[m_n]=m_bg[m_n]-(m_bg[m_n]-m_bg[m_n+10])/120.0F;
			m_n++;
		}
		m_r=(int)m_bg[1];
		if(m_r<0){
			m_r=0;
		}
		if(m_r>100){
			m_r=100;
		}
		m_g=(int)m_bg[2];
		if(m_g<0){
			m_g=0;
		}
		if(m_g>100){
			m_g=100;
		}
		m_b=(int)m_bg[3];
		if(m_b<0){
			m_b=0;
		}
		if(m_b>100){
			m_b=100;
		}
		p_CLS2D(m_r,m_g,m_b,1.0F);
		p_SetSize(2.0F,-3717.0F);
		p_Alpha(0.4F);
		m_e=1;
		m_f=512;
		m_e=2;
		m_x=-m_e;
		float t_dx;
		float t_dy;
		while(m_x<=m_e){
			m_y=-m_e;
			while(m_y<=m_e){
				// Java's % keeps the sign of the dividend, so a negative remainder is shifted into
				// 0..512. For example, scrx=100 gives -75, which becomes 437, scrolling the tiles
				// at three quarters of the camera speed.
				t_dx=(0.0F-m_scrx*0.75F)%512.0F;
				t_dy=(0.0F-m_scry*0.75F)%512.0F;
				if(t_dx<0.0F){
					t_dx+=(float)m_f;
				}
				if(t_dy<0.0F){
					t_dy+=(float)m_f;
				}
				p_DrawImg(2,m_x*512+t_dx,m_y*512+t_dy,0.0F);
				m_y++;
			}
			m_x++;
		}
		// The camera closes 1/16 of the gap per frame, keeping the target 30% in from the left.
		m_scrx-=(m_scrx-(m_aimx-bb_.g_jscrw*0.3F))/16.0F;
		if(bb_math.g_Abs2(m_scrx-m_aimx)<1.0F){
			m_scrx=m_aimx;
		}
		m_scry-=(m_scry-m_aimy)/16.0F;
		if(bb_math.g_Abs2(m_scry-m_aimy)<1.0F){
			m_scry=m_aimy;
		}
		m_aimx=m_Grid[m_pn*10+3];
		m_aimy=m_Grid[m_pn*10+4];
		m_a=0;
		if(p_PlayKey(10,1,0)!=0 || p_PlayKey(5,0,0)!=0 || p_PlayKey(0,0,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(8,0,0)!=0 || p_PlayKey(3,0,0)!=0 || m_mdAll>0){
			m_a=1;
		}
		if(m_Paused!=0 || m_EndofGame!=0){
			m_a=0;
		}
		m_s=4;
		// Holding the key lengthens the arc by 4 per frame. Releasing it, or passing 160, jumps
		// straight to 180, which is the falling phase.
		if(m_a==1 && m_pjump>0.0F){
			m_pjump+=(float)m_s;
		}
		if(m_pjump>160.0F){
			m_pjump=180.0F;
		}
		if(m_a==1 && m_mx<48 && m_my<48){
		}
		m_q=0;
		if(m_kdis==0 && m_mdis==0){
			m_q=1;
		}
		if(m_kdis==0){
			m_q=1;
		}
		// A jump starts only from a standing state (pjump 0) while m_kdis is 0, and starting one
		// sets m_kdis to 1.
		if(m_a==1 && m_q==1 && m_pjump==0.0F && m_HoldGame==0 && m_Paused==0){
			m_kdis=1;
			m_mdis=1;
			m_pjump=m_s;
			m_BowCurve=-40.0F;
			m_pjx=0.0F;
			m_pjy=0.0F;
			m_First=1;
			p_PlaySFX(2,1.0F,1.0F,0.0F);
		}
		if(m_a==0 && m_pjump>0.0F){
			m_pjump=180.0F;
		}
		p_ResetDraw();
		m_w=(int)m_pjump;
		// Only pads within 25 of the current one are drawn and tested.
		m_a=m_pn-25;
		m_b=m_pn+25;
		if(m_a<0){
			m_a=0;
		}
		if(m_b>m_LevLong){
			m_b=m_LevLong;
		}
		m_n=m_a;
		int t_ID;
		float t_cx;
		float t_cy;
		while(m_n<=m_b){
			t_ID=m_n*10;
			if(m_Grid[t_ID+3]-m_scrx>-256.0F && m_Grid[t_ID+3]-m_scrx<bb_.g_jscrw+256.0F){
				t_cx=m_Grid[t_ID+3]-m_scrx;
				t_cy=bb_.g_jscrh/2.0F+m_Grid[t_ID+4]-m_scry;
				p_SetSize(m_Grid[t_ID+6]*0.25F,-3717.0F);
				p_SetCol(255.0F,255.0F,255.0F,0.2F);
				p_DrawImg(5,t_cx,t_cy,0.0F);
				p_SetCol(255.0F,255.0F,255.0F,0.5F);
				p_SetSize(4.0F,-3717.0F);
				if(m_n==m_Checkpoint){
					p_DrawImg(4,t_cx,t_cy,0.0F);
				}
				p_Text(t_cx,t_cy," "+String.valueOf(m_n),1.0F,1.0F,0);
				p_SetSize(1.0F,-3717.0F);
			}
			m_n++;
		}
		m_Death=0;
		p_ResetDraw();
		p_SetSize(2.0F,-3717.0F);
		m_a=m_pn-25;
		m_b=m_pn+25;
		if(m_a<0){
			m_a=0;
		}
		if(m_b>m_LevLong){
			m_b=m_LevLong;
		}
		m_n=m_a;
		while(m_n<=m_b){
			t_ID=m_n*10;
			if(m_Paused==0){
				// Each pad swings by speed (+2) times multiplier (+7) per frame, wrapped into
				// 0..360 degrees. Each pad uses 10 floats: +3/+4 world position, +1 angle, +6 arm
				// scale (28 px per unit), +5 fall tilt.
				m_Grid[t_ID+1]=(m_Grid[t_ID+1]+m_Grid[t_ID+2]*m_Grid[t_ID+7])%360.0F;
			}
			if(m_Grid[t_ID+1]<0.0F){
				m_Grid[t_ID+1]=360.0F+m_Grid[t_ID+1];
			}
			if(m_Grid[t_ID+3]-m_scrx>-256.0F && m_Grid[t_ID+3]-m_scrx<bb_.g_jscrw+256.0F){
				t_cx=m_Grid[t_ID+3]-m_scrx;
				t_cy=bb_.g_jscrh/2.0F+m_Grid[t_ID+4]-m_scry-8.0F;
				t_dx=t_cx+(float)Math.sin(m_Grid[t_ID+1]*bb_std_lang.D2R)*(m_Grid[t_ID+6]*28.0F);
				t_dy=t_cy-(float)Math.cos(m_Grid[t_ID+1]*bb_std_lang.D2R)*(m_Grid[t_ID+6]*28.0F);
				// m_Death ends up 256 px below the lowest on-screen pad tip. Falling past it costs
				// a life.
				if(256.0F+t_dy>m_Death){
					m_Death=(int)(256.0F+t_dy);
				}
				p_SetRot(m_Grid[t_ID+5]);
				// Pads already passed start tilting at 4 degrees and gain 8-12 degrees per frame
				// up to 180. Their alpha fades from 1.0 to 0.5.
				if(m_n<m_pn && m_Grid[t_ID+5]==0.0F){
					m_Grid[t_ID+5]=4.0F;
					p_PlaySFX(2,1.0F,1.0F,0.0F);
				}
				if(m_Grid[t_ID+5]>0.0F){
					m_Grid[t_ID+5]=m_Grid[t_ID+5]+bb_random.g_Rnd2(8.0F,12.0F);
				}
				if(m_Grid[t_ID+5]>180.0F){
					m_Grid[t_ID+5]=180.0F;
				}
				p_Alpha((180.0F-m_Grid[t_ID+5])/360.0F+0.5F);
				if(m_n==m_pn){
					m_Grid[t_ID]=5.0F;
				}
				p_DrawImg(1,t_dx-(float)Math.cos(m_Grid[t_ID+5]*bb_std_lang.D2R)*30.0F,t_dy-(float)Math.sin(m_Grid[t_ID+5]*bb_std_lang.D2R)*30.0F,m_Grid[t_ID]*8.0F);
				p_DrawImg(1,t_dx,t_dy,m_Grid[t_ID]*8.0F+1.0F);
				p_DrawImg(1,(float)Math.cos(m_Grid[t_ID+5]*bb_std_lang.D2R)*30.0F+t_dx,(float)Math.sin(m_Grid[t_ID+5]*bb_std_lang.D2R)*30.0F+t_dy,m_Grid[t_ID]*8.0F+2.0F);
				if(m_n==m_Checkpoint){
					p_DrawImg(4,t_dx,t_dy-32.0F,0.0F);
					m_cdx=t_dx;
					m_cdy=t_dy-32.0F;
				}
				if(m_n>=m_LevLong){
					p_DrawImg(1,t_dx,t_dy-32.0F,15.0F);
				}
				if(m_n==m_pn && m_pjump==0.0F && m_Paused==0){
					m_px=m_pxp+t_dx;
					m_py=t_dy-32.0F;
				}
				// A landing counts only on one of the next five pads, within 56 px horizontally
				// and 16 px vertically of the pad top.
				if((m_n==m_pn+1 || m_n==m_pn+2 || m_n==m_pn+3 || m_n==m_pn+4 || m_n==m_pn+5) && m_HoldGame==0 && m_Paused==0 && bb_math.g_Abs2(m_pdx-t_dx)<56.0F && bb_math.g_Abs2(m_pdy-(t_dy-16.0F))<16.0F){
					m_pjump=0.0F;
					m_pn=m_n;
					// Checkpoint spacing becomes 10 after 20, 15 after 50 and 25 after 125. m_r is
					// reused as the particle count, so the loop spawns 33 or 9 particles.
					if(m_n>=m_Checkpoint){
						if(m_n==m_Checkpoint){
							p_PlaySFX(12,1.0F,1.0F,0.0F);
							if(m_Lives<5){
								p_PlaySFX(1,1.0F,1.0F,0.0F);
							}
							m_Restorepoint=m_n;
							m_Lives++;
							m_r=32;
						}
						if(m_n>m_Checkpoint){
							p_PlaySFX(7,1.0F,1.0F,0.0F);
							m_r=8;
						}
						m_p=0;
						while(m_p<=m_r){
							m_f=-1;
							m_q=0;
							while(m_q<=200){
								if(m_Part[m_q*10]==0.0F){
									m_f=m_q*10;
								}
								m_q++;
							}
							if(m_f>-1){
								m_Part[m_f]=3.0F;
								m_Part[m_f+1]=m_cdx+p_Rand(-24.0F,24.0F)+m_scrx;
								m_Part[m_f+2]=m_cdy+p_Rand(-24.0F,24.0F)+m_scry;
								m_Part[m_f+3]=bb_random.g_Rnd2(-3.0F,3.0F);
								m_Part[m_f+4]=bb_random.g_Rnd2(-4.0F,2.0F);
								m_Part[m_f+5]=p_Rand(0.0F,360.0F);
								m_Part[m_f+6]=bb_random.g_Rnd2(-4.0F,4.0F);
								m_Part[m_f+8]=1.0F;
								m_Part[m_f+7]=1.0F;
							}
							m_p++;
						}
						if(m_Checkpoint==20){
							m_cpp=10;
						}
						if(m_Checkpoint==50){
							m_cpp=15;
						}
						if(m_Checkpoint==125){
							m_cpp=25;
						}
						m_Checkpoint+=m_cpp;
					}
					p_PlaySFX(3,1.0F,1.0F,0.0F);
					// This keeps the horizontal offset on the pad so the player rides the swinging
					// tip.
					m_pxp=m_pdx-t_dx;
					m_px=m_pxp+t_dx;
					m_py=t_dy-32.0F;
				}
			}
			m_n++;
		}
		// The zone changes at pads 20, 50 and 125, then every 25. The banner enters from just past
		// the right edge and moves 6 px per frame.
		if(m_pn>=20 && m_pnfar==20){
			m_pnfar=50;
			m_Zone=2;
			m_ZoneDisp=(int)(bb_.g_jscrw+64.0F);
			p_PlaySFX(13,1.0F,1.0F,0.0F);
		}
		if(m_pn>=50 && m_pnfar==50){
			m_pnfar=125;
			m_Zone=3;
			m_ZoneDisp=(int)(bb_.g_jscrw+64.0F);
			p_PlaySFX(13,1.0F,1.0F,0.0F);
		}
		if(m_pn>=m_pnfar){
			m_pnfar+=25;
			m_Zone++;
			m_ZoneDisp=(int)(bb_.g_jscrw+64.0F);
			p_PlaySFX(13,1.0F,1.0F,0.0F);
		}
		p_SetSize(2.0F,-3717.0F);
		m_pdx=m_px;
		m_pdy=m_py;
		if(m_pjump>0.0F && m_Paused==0){
			if(m_Grid[m_pn*10+5]==0.0F){
				m_Grid[m_pn*10+5]=4.0F;
			}
			// Horizontal speed starts at 13 (pjump=4) and falls to 0 at 160. Vertical speed
			// -cos(pjump)*10 runs from -10 through 0 at 90 degrees. At 180 it becomes gravity of
			// +1.5 per frame, capped at 24.
			m_xs=(160.0F-m_pjump)/12.0F;
			if(m_pjump<180.0F){
				m_ys=-(float)Math.cos(m_pjump*bb_std_lang.D2R)*10.0F;
			}
			if(m_pjump==180.0F){
				m_ys+=1.5F;
			}
			if(m_ys>24.0F){
				m_ys=24.0F;
			}
			if(m_xs<0.0F){
				m_xs=0.0F;
			}
			m_pjx+=m_xs;
			m_pjy+=m_ys;
			m_pdx+=m_pjx;
			m_pdy+=m_pjy;
			m_f=-1;
			m_n=0;
			// This scan keeps the last free slot of the 201. When none is free, m_f stays -1 and
			// no trail particle is spawned.
			while(m_n<=200){
				if(m_Part[m_n*10]==0.0F){
					m_f=m_n*10;
				}
				m_n++;
			}
			float f=(float)(Math.atan2(-m_xs,m_ys)*bb_std_lang.R2D)+90.0F;
			m_BowCurve=(float)(Math.atan2(-m_xs,m_ys)*bb_std_lang.R2D)+90.0F;
			if(m_f>-1){
				m_Part[m_f]=2.0F;
				m_Part[m_f+1]=m_pdx+m_scrx;
				m_Part[m_f+2]=m_pdy+m_scry;
				m_Part[m_f+3]=0.0F;
				m_Part[m_f+4]=0.0F;
				m_Part[m_f+5]=m_BowCurve;
				m_Part[m_f+6]=0.0F;
				m_Part[m_f+8]=p_Rand(1.0F,8.0F);
				m_Part[m_f+7]=0.5F;
				m_ln=m_pn;
			}
			m_f=-1;
			m_n=0;
			while(m_n<=200){
				if(m_Part[m_n*10]==0.0F){
					m_f=m_n*10;
				}
				m_n++;
			}
			if(m_f>-1){
				m_Part[m_f]=3.0F;
				m_Part[m_f+1]=m_pdx+m_scrx;
				m_Part[m_f+2]=m_pdy+m_scry;
				m_Part[m_f+3]=bb_random.g_Rnd2(-1.0F,1.0F);
				m_Part[m_f+4]=bb_random.g_Rnd2(-2.0F,-0.5F);
				m_Part[m_f+5]=p_Rand(0.0F,360.0F);
				m_Part[m_f+6]=bb_random.g_Rnd2(-4.0F,4.0F);
				m_Part[m_f+8]=p_Rand(1.0F,8.0F);
				m_Part[m_f+7]=bb_random.g_Rnd2(0.5F,0.7F);
				m_ln=m_pn;
			}
		}
		m_s=0;
		if(m_pjump>0.0F){
			m_s=3;
			p_SetRot((float)(Math.atan2(-m_xs,m_ys)*bb_std_lang.R2D)+180.0F);
		}
		p_DrawImg(1,m_pdx,m_pdy,m_s);
		if(m_pdx>0.0F && m_pdy>0.0F && m_pdx<bb_.g_jscrw && m_pdy<bb_.g_jscrh){
			m_HoldGame=0;
		}
		if(m_pdy<8.0F){
			// The arrow fades in once the player is more than 12 px above the screen top and is
			// fully opaque at 24 px above.
			t_dx=1.0F-(m_pdy+24.0F)/12.0F;
			if(t_dx<0.0F){
				t_dx=0.0F;
			}
			if(t_dx>1.0F){
				t_dx=1.0F;
			}
			p_Alpha(t_dx);
			p_SetRot(0.0F);
			p_Text(m_pdx,12.0F," ^",1.0F,1.0F,0);
		}
		p_InkFloor((int)m_Grid[m_pn*10]);
		// Nothing can kill the player before the first jump. With no lives left the game ends.
		// Otherwise the player respawns at the restore point and pad tilts are cleared from there
		// up to pad 5000.
		if(m_pdy>m_Death && m_First==1 && m_EndofGame==0){
			if(m_Lives==0){
				m_EndofGame=1;
				p_PlaySFX(4,1.0F,1.0F,0.0F);
			}
			if(m_Lives>0){
				m_Lives--;
				p_PlaySFX(5,1.0F,1.0F,0.0F);
				m_pn=m_Restorepoint;
				m_ln=m_Restorepoint;
				t_ID=m_pn*10;
				t_cx=m_Grid[t_ID+3]-m_scrx;
				t_cy=bb_.g_jscrh/2.0F+m_Grid[t_ID+4]-m_scry-8.0F;
				t_dx=t_cx+(float)Math.sin(m_Grid[t_ID+1]*bb_std_lang.D2R)*(m_Grid[t_ID+6]*28.0F);
				float f=t_cy-(float)Math.cos(m_Grid[t_ID+1]*bb_std_lang.D2R)*(m_Grid[t_ID+6]*28.0F);
				m_pjump=0.0F;
				p_PlaySFX(3,1.0F,1.0F,0.0F);
				m_pxp=0.0F;
				m_px=m_pxp+t_dx;
				m_py=-500.0F;
				m_Combo=0;
				m_ComboTick=0;
				m_HoldGame=1;
				m_n=m_pn;
				while(m_n<=5000){
					m_Grid[m_n*10+5]=0.0F;
					m_n++;
				}
			}
		}
		if(m_pn>m_ln){
			// The score gain equals the combo, so the third consecutive pad adds 3. Pitch
			// 0.7+combo/10 reaches its cap of 3 at combo 23.
			m_Combo++;
			m_ComboTick=210;
			m_s=1;
			m_Score+=m_Combo*m_s;
			float t_pfreq=0.7F+m_Combo*m_s/10.0F;
			if(t_pfreq>3.0F){
				t_pfreq=3.0F;
			}
			p_PlaySFX(6,t_pfreq,1.0F,0.0F);
			// m_f starts at 0 here, so the score popup always spawns and reuses slot 0 when every
			// slot is taken.
			m_f=0;
			m_n=0;
			while(m_n<=200){
				if(m_Part[m_n*10]==0.0F){
					m_f=m_n*10;
				}
				m_n++;
			}
			m_Part[m_f]=1.0F;
			m_Part[m_f+1]=m_pdx+m_scrx;
			m_Part[m_f+2]=m_pdy-32.0F+m_scry;
			m_Part[m_f+3]=0.0F;
			m_Part[m_f+4]=-1.0F;
			m_Part[m_f+5]=0.0F;
			m_Part[m_f+6]=0.0F;
			m_Part[m_f+8]=m_Combo*m_s;
			m_Part[m_f+7]=1.0F;
			m_ln=m_pn;
			m_s=m_Combo+3;
			if(m_s>20){
				m_s=20;
			}
			m_m=1;
			while(m_m<=m_s){
				m_f=-1;
				m_n=0;
				while(m_n<=200){
					if(m_Part[m_n*10]==0.0F){
						m_f=m_n*10;
					}
					m_n++;
				}
				if(m_f>-1){
					m_Part[m_f]=4.0F;
					m_Part[m_f+1]=m_pdx+m_scrx+p_Rand(-8.0F,8.0F);
					m_Part[m_f+2]=m_pdy-32.0F+m_scry;
					m_Part[m_f+3]=bb_random.g_Rnd2(-4.0F,4.0F);
					m_Part[m_f+4]=bb_random.g_Rnd2(-12.0F,-6.0F);
					m_Part[m_f+5]=bb_random.g_Rnd3(360.0F);
					m_Part[m_f+6]=bb_random.g_Rnd2(-8.0F,8.0F);
					m_Part[m_f+8]=p_Rand(1.0F,8.0F);
					m_Part[m_f+7]=1.0F;
					m_ln=m_pn;
				}
				m_m++;
			}
		}
		if(m_ComboTick>0){
			// The timer bar is centred and spans 80% of the screen width at 210 ticks. When it
			// empties, the combo resets.
			m_w=(int)(bb_.g_jscrw*0.4F*m_ComboTick/210.0F);
			p_SetCol(100.0F,255.0F,100.0F,0.5F);
			p_Rect(bb_.g_jscrw/2.0F-m_w,4.0F,m_w*2,12.0F);
			m_ComboTick--;
			if(m_ComboTick==0){
				m_Combo=0;
				p_PlaySFX(10,1.0F,1.0F,0.0F);
			}
		}
		p_ResetDraw();
		p_Blend(3);
		m_n=0;
		while(m_n<=200){
			m_f=m_n*10;
			if(m_Part[m_f]>0.0F){
				// Particle slots hold: +0 type (0 free), +1/+2 world position, +3/+4 velocity,
				// +5/+6 rotation and spin, +7 alpha, +8 ink or number. A slot is freed once its
				// alpha drops below 0.
				m_Part[m_f+1]=m_Part[m_f+1]+m_Part[m_f+3];
				m_Part[m_f+2]=m_Part[m_f+2]+(m_Part[m_f+4]+bb_random.g_Rnd2(0.0F,0.2F));
				if(m_Part[m_f]==4.0F){
					m_Part[m_f+4]=m_Part[m_f+4]+0.5F;
				}
				m_Part[m_f+5]=m_Part[m_f+5]+m_Part[m_f+6];
				p_SetRot(m_Part[m_f+5]);
				p_Alpha(m_Part[m_f+7]);
				float f=9.0F-m_Part[m_f+7]*10.0F;
				if(m_Part[m_f]==1.0F){
					p_SetCol(255.0F,255.0F,100.0F,-3717.0F);
					p_SetSize(5.0F,-3717.0F);
					p_Text(m_Part[m_f+1]-m_scrx,m_Part[m_f+2]-m_scry," "+String.valueOf((int)m_Part[m_f+8]),1.0F,1.0F,0);
					m_Part[m_f+7]=m_Part[m_f+7]-0.005F;
				}
				if(m_Part[m_f]==2.0F){
					p_Alpha(m_Part[m_f+7]*2.0F);
					p_SetSize(2.0F,1.0F);
					p_SetCol(255.0F,255.0F,255.0F,-3717.0F);
					p_DrawImg(1,m_Part[m_f+1]-m_scrx,m_Part[m_f+2]-m_scry,56.0F);
					m_Part[m_f+7]=m_Part[m_f+7]-0.008F;
				}
				if(m_Part[m_f]==3.0F || m_Part[m_f]==4.0F){
					p_SetSize(2.0F,-3717.0F);
					p_Ink((int)m_Part[m_f+8],1);
					p_Alpha(m_Part[m_f+7]);
					p_DrawImg(96,m_Part[m_f+1]-m_scrx,m_Part[m_f+2]-m_scry,0.0F);
					m_Part[m_f+7]=m_Part[m_f+7]-0.005F;
				}
				if(m_Part[m_f+7]<0.0F){
					m_Part[m_f]=0.0F;
				}
			}
			m_n++;
		}
		p_Blend(1);
		if(m_pn>=m_LevLong && m_EndofGame==0){
			m_EndofGame=20;
			p_PlaySFX(11,1.0F,1.0F,0.0F);
		}
		p_ResetDraw();
		p_SetSize(2.0F,-3717.0F);
		m_s=0;
		if(m_pjump>0.0F){
			m_s=3;
			p_SetRot((float)(Math.atan2(-m_xs,m_ys)*bb_std_lang.R2D)+180.0F);
		}
		p_DrawImg(1,m_pdx,m_pdy,m_s);
		p_ResetDraw();
		// The tutorial stays at 2 on pad 0, then fades 0.01 per frame with alpha capped at 0.8.
		if(m_Tutorial>0.0F){
			if(m_pn==0){
				m_Tutorial=2.0F;
			}
			p_SetSize(1.5F,-3717.0F);
			p_SetSize(1.0F,-3717.0F);
			p_Alpha(m_Tutorial);
			if(m_Tutorial>0.8F){
				p_Alpha(0.8F);
			}
			m_Tutorial-=0.01F;
			p_DrawImg(3,132.0F,bb_.g_jscrh-132.0F,0.0F);
			p_DrawImg(3,bb_.g_jscrw-132.0F,bb_.g_jscrh-132.0F,1.0F);
		}
		p_ResetDraw();
		if(m_Lives>5){
			m_Lives=5;
		}
		p_SetSize(1.0F,-3717.0F);
		p_SetCol(255.0F,255.0F,255.0F,0.8F);
		m_n=1;
		while(m_n<=m_Lives){
			p_DrawImg(4,bb_.g_jscrw-m_n*28,16.0F,0.0F);
			m_n++;
		}
		p_ResetDraw();
		// Integer division makes the step zero once the gap is under 6, so the displayed score
		// snaps to the real one there instead of stalling short of it.
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		p_SetCol(100.0F,255.0F,100.0F,0.8F);
		p_SetSize(2.0F,-3717.0F);
		p_Text(bb_.g_jscrw/2.0F,32.0F,p_rstr(m_ShowScore,8,"0"),1.0F,1.0F,0);
		if(m_ZoneDisp>-64){
			p_SetCol(255.0F,255.0F,255.0F,1.0F);
			p_SetSize(4.0F,-3717.0F);
			m_ZoneDisp-=6;
			p_Text(m_ZoneDisp,bb_.g_jscrh*0.75F," Zone "+String.valueOf(m_Zone),1.0F,1.0F,0);
		}
		return 0;
	}
}
