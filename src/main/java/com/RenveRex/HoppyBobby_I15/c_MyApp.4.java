package com.RenveRex.HoppyBobby_I15;

	class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
		public final int p_Menu(){
			m_KeyPadMouse=1;
			p_CLS2D(0.0f,0.0f,80.0f,-1.0f);
			// m_MenuIn is an int, so the compound add truncates toward zero: -3 + 0.25 = -2.75
			// becomes -2. The slide-in therefore rises by one per frame until it reaches 0.
			if(m_MenuIn<0){
				m_MenuIn+=0.25f;
			}
			m_BarWide=140.0f+m_BadgesIn;
			
			//TITLES
			if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0){
			}
			// Key 98 or Escape (27) switches to game mode 4 and locks input for this frame.
			if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0)){
				m_GameMode=4;
				m_kdis=1;
				m_mdis=1;
			}
			p_ResetDraw();
			p_SetSize(3.0f,-3717.0f);
			p_DrawImg(99,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.4f+(float)m_MenuIn*16.0f,0.0f);
			p_SetSize(1.5f,-3717.0f);
			p_Alpha(0.75f);
			p_DrawImg(99,(bb_.g_jscrw-m_BarWide)*0.5f+(float)m_MenuIn*16.0f,bb_.g_jscrh*0.5f,2.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Alpha(0.5f);
			p_DrawImg(99,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f-(float)m_MenuIn*16.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			p_Alpha(1.0f);
			p_DrawImg(98,(bb_.g_jscrw-m_BarWide)*0.5f,115.0f+(float)m_MenuIn*12.0f,0.0f);
			
			//COG
			p_ResetDraw();
			m_dx=bb_.g_jscrw-m_BarWide-(float)m_MenuIn*8.0f;
			
			//SIDE
			p_SetCol(255.0f,255.0f,255.0f,0.2f);
			if(m_CogOpt==2){
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
			}
			p_Rect(m_dx-2.0f,-128.0f,3.0f,(float)bb_.g_jscrh+128.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.45f);
			if(m_CogOpt==2){
				p_SetCol(0.0f,0.0f,80.0f,0.75f);
			}
			p_Rect(m_dx,-128.0f,m_BarWide+32.0f,(float)bb_.g_jscrh+128.0f);
			if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,(float)bb_.g_jscrh)!=0 && m_CogOpt!=2){
				if(m_mdis==0 && m_kdis==0){
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_CogOpt=2;
					m_kdis=1;
					m_mdis=1;
				}
			}
			int t_Play=0;
			p_SetCol(100.0f,255.0f,100.0f,0.5f);
			if(m_CogOpt!=1){
				p_SetCol(100.0f,255.0f,100.0f,0.0f);
			}
			p_SetSize(4.0f,3.0f);
			p_DrawImg(97,(float)bb_.g_jscrw-m_BarWide/2.0f,(float)bb_.g_jscrh-48.0f,3.0f);
			if(p_MouseIn_Centered((float)bb_.g_jscrw-m_BarWide/2.0f,(float)bb_.g_jscrh-48.0f,128.0f,128.0f)!=0){
				if(m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					t_Play=1;
					m_CogOpt=1;
					m_mdis=1;
					p_PlaySFX(98,1.0f,1.0f,0.0f);
				}
			}
			if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,(float)bb_.g_jscrh)!=0 && m_CogOpt==2){
				if(m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_CogOpt=2;
					m_kdis=1;
					m_mdis=1;
					t_Play=1;
				}
			}
			//COGTEXT
			if(m_GameType>0){
				
				//HIGHSCORES
				p_SetCol(255.0f,200.0f,100.0f,1.0f);
				p_SetSize(1.5f,-3717.0f);
				// GameType 1 to 3 maps to high-score blocks 0, 10 and 20. The "last" scores use
				// the same block plus 30, so the indices used are 0 to 59.
				m_g=(m_GameType-1)*10;
				m_t=(int)((float)m_imgd[(m_J_Font*3)+1]*m_J_Scale_Y);
				m_s=(int)((float)bb_.g_jscrh-90.0f-(float)bb_.g_jscrh/2.0f);
				// This is integer division. For example, a 480-high screen gives s = 480-90-240 =
				// 150; a font height of 20 then gives 7 rows. The result is clamped to 1 to 10
				// because each block holds ten scores.
				m_l=(int)(Math.floor((float)(m_s/m_t)));
				if(m_l<1){
					m_l=1;
				}
				if(m_l>10){
					m_l=10;
				}
				String t_ftxto="Top "+String.valueOf(m_l);
				if(m_l==1){
					t_ftxto="Highscore";
				}
				m_m=0;
				while(m_m<=m_l-1){
					// "\\n" is a backslash followed by n, two characters, not a newline character.
					t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
					m_m=m_m+1;
				}
				if(m_CreditsOn==0 && m_OptionsOn==0){
					if(m_MenuSelect<4){
						p_Text(20.0f+((float)bb_.g_jscrw-m_BarWide-(float)m_MenuIn*4.0f),60.0f,t_ftxto,0.0f,0.0f,0);
					}
				}
				
				//LAST
				p_SetCol(200.0f,255.0f,100.0f,1.0f);
				p_SetSize(1.5f,-3717.0f);
				m_g+=30;
				t_ftxto="Last "+String.valueOf(m_l);
				if(m_l==1){
					t_ftxto="Last";
				}
				m_m=0;
				while(m_m<=m_l-1){
					t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
					m_m=m_m+1;
				}
				if(m_CreditsOn==0 && m_OptionsOn==0){
					if(m_MenuSelect<4){
						p_Text(20.0f+((float)bb_.g_jscrw-m_BarWide-(float)m_MenuIn*4.0f),20.0f+(float)bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f,0);
					}
				}
			}
			//COG TEXT -end
			
			//MENU
			p_ResetDraw();
			
			//ROTATE
			if(m_MenuAccel!=0.0f){
				// Acceleration decays by a quarter each frame and snaps to zero below 1. For
				// example, 40 becomes 30, then 22.5, and so on.
				m_MenuScrollAim+=m_MenuAccel;
				m_MenuAccel*=0.75f;
				if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
					m_MenuAccel=0.0f;
				}
			}
			if(m_MenuScrollAim!=m_MenuScroll){
				// Eases an eighth of the remaining gap per frame and snaps once the gap is within
				// 0.5, so the equality test above can stop.
				m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
				if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){
					m_MenuScroll=m_MenuScrollAim;
				}
			}
			
			//SHOW
			m_y=(int)((float)bb_.g_jscrh-64.0f-(float)m_MenuIn*8.0f);
			m_x=38+m_MenuIn*12;
			if(m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
				p_SetCol(255.0f,255.0f,255.0f,0.25f);
				if(m_CogOpt==0){
					p_SetCol(255.0f,255.0f,255.0f,0.8f);
				}
				p_SetRot(0.0f);
				p_SetSize(0.5f,-3717.0f);
				p_DrawImg(85,(float)m_x,(float)m_y,1.0f);
				
				//OPTIONS
				p_ResetDraw();
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_SetSize(1.5f,-3717.0f);
				if(m_CogOpt==0){
					m_CogSpin=(m_CogSpin+0.3f) % 360.0f;
				}
				p_SetRot(m_CogSpin);
				p_DrawImg(95,(float)m_x,(float)m_y,8.0f);
				p_SetRot(-m_CogSpin*2.0f);
				p_DrawImg(95,(float)m_x,(float)m_y,9.0f);
				p_SetRot(m_CogSpin*4.0f);
				p_DrawImg(95,(float)m_x,(float)m_y,10.0f);
				if(p_MouseIn_Centered((float)m_x,(float)m_y,64.0f,64.0f)!=0){
					if(m_mdis==0 && m_kdis==0 && m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
						m_OptionsOn=1;
						m_mdis=1;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
						m_CogOpt=0;
					}
				}
				
				//DRAG
				p_SetCol(255.0f,255.0f,255.0f,0.25f);
				if(m_CogOpt==1){
					p_SetCol(255.0f,255.0f,255.0f,0.8f);
				}
				p_SetSize(1.5625f,-3717.0f);
				p_SetRot(m_MenuScroll);
				p_DrawImg(85,(float)m_x,(float)m_y,3.0f);
				// With no button held, the drag anchor resets, so the next press starts a fresh
				// drag instead of jumping from an old position.
				if(m_mdAll==0){
					m_mcx=-1;
				}
				if(p_MouseIn_Centered((float)m_x,(float)m_y,500.0f,500.0f)!=0){
					if(p_MouseIn_Centered((float)m_x,(float)m_y,64.0f,64.0f)==0){
						if(m_mdis<1){
							if(m_mcx==-1){
								m_mcx=m_mx;
								m_mcy=m_my;
							}
							if(m_mcx>-1){
								// The drag delta mixes x and y motion at a quarter scale and feeds
								// the acceleration, which is clamped to ±40. A move of more than 1
								// marks the input as a drag with -1 rather than a click.
								m_dx=((float)(m_mcx-m_mx)+(float)(m_mcy-m_my))*0.25f;
								m_MenuAccel-=m_dx;
								if(m_MenuAccel<-40.0f){
									m_MenuAccel=-40.0f;
								}
								if(m_MenuAccel>40.0f){
									m_MenuAccel=40.0f;
								}
								if(bb_math.g_Abs2(m_dx)>1.0f){
									m_mdis=-1;
									m_kdis=-1;
								}
								m_CogOpt=1;
								m_mcx=m_mx;
								m_mcy=m_my;
							}
						}
					}
				}
				
				//BUTTONS
				int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
				int t_MenuExit=-2;
				m_e=m_MenuSelect;
				p_ResetDraw();
				m_d=m_MenuSelect-3;
				while(m_d<=m_MenuSelect+3){
					// t_MenuExit is -2, so only items -1 to 2 exist, and only those within 3 of
					// the selection are visited.
					if(m_d>t_MenuExit && m_d<3){
						// Java's remainder keeps the sign, so item -1 gives u = -1. That is why
						// its label is skipped below, and why the description text is only drawn
						// when MenuSelect > -1.
						m_u=m_d % t_topmen;
						// Item angle in degrees. The scroll aim is -(MenuSelect*32), so the
						// selected item always settles at 48. For example, with item 1 selected
						// the aim is -32 and the angle is 48+32-32 = 48.
						float t_cx=(float)(48+m_d*32)+m_MenuScroll;
						// This pushes items near 45 degrees outward. The distance from 45 is
						// capped at 45, then (45-distance)*1.5 gives 0 to 67.5 extra radius; an
						// item exactly at 45 gets the full 67.5.
						float t_cy=bb_math.g_Abs2(t_cx-45.0f);
						if(t_cy>45.0f){
							t_cy=45.0f;
						}
						t_cy=(45.0f-t_cy)*1.5f;
						if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
							if((t_cx<30.0f || t_cx>200.0f) && m_d==m_e && m_MenuSelect==2){
								m_MenuAccel=4.0f;
							}
							if(t_cx>60.0f && t_cx<200.0f && m_d==m_e && m_MenuSelect==0){
								m_MenuAccel=-4.0f;
							}
							// While the wheel is still spinning, whichever item passes between 30
							// and 60 degrees becomes the selection.
							if(t_cx>30.0f && t_cx<60.0f && m_d!=m_e){
								m_MenuSelect=m_d;
								p_PlaySFX(99,1.0f,1.0f,0.0f);
							}
						}
						// Polar placement around the cog centre at radius 116 plus the bulge.
						// Angle 0 points straight up, and the angle grows clockwise.
						m_dx=(float)m_x+(float)Math.sin(bb_std_lang.D2R*t_cx)*(116.0f+t_cy);
						m_dy=(float)m_y-(float)Math.cos(bb_std_lang.D2R*t_cx)*(116.0f+t_cy);
						p_SetSize(1.0f,-3717.0f);
						p_Alpha(0.5f);
						if(m_MenuSelect==m_d){
							p_SetSize(1.0f+t_cy/60.0f,-3717.0f);
							p_Alpha(1.0f);
						}
						if(m_CogOpt!=1){
							p_Alpha(0.3f);
						}
						p_SetRot((t_cx-55.0f)/2.0f);
						m_s=m_d % 6;
						if(m_d>-1){
							p_DrawImg(95,m_dx,m_dy,(float)m_s);
							p_SetSize(m_J_Scale_X*1.5f,-3717.0f);
							p_Text(m_dx,m_dy,bb_.g_MenuSet[m_u*2],1.0f,1.0f,0);
						}
						if(m_d==-1){
							p_SetSize(m_J_Scale_X*2.0f,-3717.0f);
							p_SetCol(255.0f,180.0f,180.0f,-3717.0f);
							p_DrawImg(97,m_dx,m_dy,1.0f);
							p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
						}
						if(m_d==m_MenuSelect){
							m_q=m_u*2+1;
						}
						if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0){
							// A click on the already-selected item (radius 64) plays it, but only
							// when mdis is exactly 0 and the scroll is within 2 of its aim. A drag
							// sets mdis to -1, which blocks this branch but still allows the
							// selection branch below.
							if(m_mdis==0 && m_mdAll>0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
								m_MenuSelect=m_d;
								m_MenuScrollAim=(float)(-(m_MenuSelect*32));
								m_CogOpt=1;
								m_mdis=1;
								p_PlaySFX(98,1.0f,1.0f,0.0f);
								t_Play=1;
							}
						}
						if(p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0){
							if(m_mdis<1 && m_mdAll>0 && m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
								m_MenuSelect=m_d;
								m_MenuScrollAim=(float)(-(m_MenuSelect*32));
								m_CogOpt=1;
								m_mdis=-1;
								p_PlaySFX(99,1.0f,1.0f,0.0f);
							}
						}
					}
					m_d+=1;
				}
				
				//KEY SCROLL
				p_ResetDraw();
				// Key repeat: plr[21] counts frames down and plr[22] is the next delay. Holding a
				// key gives delays of 30, then 18, then 6, then a floor of 3.
				if(p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0){
					m_plr[21]=0.0f;
					m_plr[22]=30.0f;
				}
				if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
					m_plr[21]=m_plr[21]-1.0f;
					if(m_plr[21]<0.0f){
						m_kdis=0;
					}
				}
				
				if(m_CogOpt==1){
					if(bb_.g_jscrw>600.0f && m_MenuSelect>-1){
						p_SetSize(1.5f,-3717.0f);
						p_Text(240.0f,(float)bb_.g_jscrh-52.0f-(float)m_MenuIn*3.0f,bb_.g_MenuSet[m_q],0.0f,0.0f,0);
					}
					// Keys move the selection within -1 to 2, matching the drawn items.
					if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>-1 && m_plr[21]<1.0f){
						if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
							m_plr[21]=m_plr[22];
							m_plr[22]=m_plr[22]-12.0f;
							if(m_plr[22]<3.0f){
								m_plr[22]=3.0f;
							}
							m_kdis=1;
							m_mdis=1;
							m_MenuSelect-=1;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
							m_MenuScrollAim=(float)(-(m_MenuSelect*32));
						}
					}
					if(p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect<2){
						if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
							m_plr[21]=m_plr[22];
							m_plr[22]=m_plr[22]-12.0f;
							if(m_plr[22]<3.0f){
								m_plr[22]=3.0f;
							}
							m_kdis=1;
							m_mdis=1;
							m_MenuSelect+=1;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
							m_MenuScrollAim=(float)(-(m_MenuSelect*32));
						}
					}
				}
				
				//PLAY
				if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0){
					if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						t_Play=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						m_kdis=1;
					}
				}
				// MenuSelect -1 yields GameType 0, which is clamped to 1. This keeps the
				// high-score index non-negative.
				m_GameType=m_MenuSelect+1;
				if(m_GameType<1){
					m_GameType=1;
				}
				if(m_GameType>3){
					m_GameType=3;
				}
				if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					if(t_Play==1 && m_CogOpt==0){
						m_OptionsOn=1;
						m_mdis=1;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
						m_CogOpt=0;
						m_kdis=1;
					}
					if(t_Play==1 && m_CogOpt==1){
						if(m_MenuSelect==-1){
							bb_std_lang.error("");
						}
						// KeyPadMouse records how play was started: 2 for a mouse press, 0 if any
						// of keys 10 to 15 is held, and 1 otherwise.
						if(m_mdAll>0){
							m_KeyPadMouse=2;
						}
						if(m_mdAll==0){
							m_KeyPadMouse=1;
							if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
								m_KeyPadMouse=0;
							}
						}
						m_MenuScrollAim=(float)(-(m_MenuSelect*32));
						m_mdis=1;
						m_kdis=1;
						m_GameMode=11;
					}
					// CogOpt 2, the side bar, opens the badges panel. That panel is the one drawn
					// under the credits heading below.
					if(t_Play==1 && m_CogOpt==2){
						m_mdis=1;
						m_kdis=1;
						m_BadgesOn=1;
						m_mdis=1;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
						m_kdis=1;
					}
				}
				
				//SPEAKER
				p_ResetDraw();
				p_SetSize(0.25f,-3717.0f);
				if(m_CogOpt==2){
					p_SetSize(0.35f,-3717.0f);
				}
				p_DrawImg(93,(float)bb_.g_jscrw-m_BarWide/2.0f,32.0f,0.0f);
				p_ResetDraw();
			}
			
			//CREDITSSCREEN
			if(m_BadgesOn==1){
				if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
					m_BadgesOn=0;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_kdis=1;
					m_mdis=1;
				}
				
				//CREDITS
				m_credscrA-=0.3f;
				if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
					m_credscrA-=1.5f;
				}
				if(m_credscrA<-16.0f){
					m_credscrA+=16.0f;
					m_credscrB+=1;
				}
				// With m_t being length-1, the credit lines cycle through indices 0 to length-2.
				m_t=bb_std_lang.length(bb_.g_CreditText)-1;
				m_n=-3;
				while(m_n<=4){
					// Lines within 12 px of the baseline stay opaque. For example, n=3 with A=0
					// gives 48/40-0.3 = 0.9, so alpha is 0.1.
					float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
					if(t_fp<0.0f){
						t_fp=0.0f;
					}
					if(t_fp>1.0f){
						t_fp=1.0f;
					}
					p_Alpha(1.0f-t_fp);
					m_m=(m_n+m_credscrB) % m_t;
					// Wraps the negative remainder that Java gives when n+credscrB is below zero.
					if(m_m<0){
						m_m=m_t+m_m;
					}
					p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-160.0f),((float)bb_.g_jscrh-64.0f-24.0f*t_fp)+(float)(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
					m_n+=1;
				}
				
				//COLS
				p_ResetDraw();
				p_SetSize(1.0f,-3717.0f);
				m_y=16;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,"Debug Stats",2.0f,1.0f,0);
				m_y+=16;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,"Engine",2.0f,1.0f,0);
				m_y+=12;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,String.valueOf((int)(Math.floor((float)bb_.g_jscrw)))+"x"+String.valueOf((int)(Math.floor((float)bb_.g_jscrh))),2.0f,1.0f,0);
				m_y+=16;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,"Screen",2.0f,1.0f,0);
				m_y+=12;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,String.valueOf((int)(Math.floor((float)bb_app.g_DeviceWidth())))+"x"+String.valueOf((int)(Math.floor((float)bb_app.g_DeviceHeight()))),2.0f,1.0f,0);
				m_y+=16;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,"FPS",2.0f,1.0f,0);
				m_y+=12;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,String.valueOf((int)(Math.floor((float)m_fpsua)))+" : "+String.valueOf((int)(Math.floor((float)m_fpsra))),2.0f,1.0f,0);
				m_y+=12;
				
				//MOONS
				m_n=0;
				while(m_n<=10){
					p_Ink(m_n,1);
					p_Alpha(0.3f);
					// Eleven circles of radius 100, spaced 24 degrees apart (6*4), turning with
					// the credit scroll.
					float t_dx=(float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-150.0f)+(float)Math.sin(((float)m_credscrB+-m_credscrA/16.0f+(float)(m_n*6))*4.0f*bb_std_lang.D2R)*100.0f;
					float t_dy=(float)bb_.g_jscrh/2.0f+-(float)Math.cos(((float)m_credscrB+-m_credscrA/16.0f+(float)(m_n*6))*4.0f*bb_std_lang.D2R)*100.0f;
					p_Oval(t_dx,t_dy,32.0f,32.0f);
					m_n+=1;
				}
				float t_dx=(float)bb_.g_jscrw-m_BarWide+(float)bb_.g_jscrw*0.3f;
				float t_dy=(float)bb_.g_jscrh-64.0f;
				p_ResetDraw();
				p_DrawImg(95,t_dx,t_dy,12.0f);
				p_Text(t_dx+32.0f,t_dy+16.0f,"Coded in",0.0f,0.0f,0);
				p_Text(t_dx+32.0f,t_dy+28.0f,"Monkey-X.com",0.0f,0.0f,0);
			}
			
			return 0;
		}
		
		int m_GameMode=0;
		int[] m_imgd=new int[300];
		int m_J_Font=0;
		int m_GameType=0;
		int m_MenuIn=0;
		int m_n=0;
		int[] m_High=new int[150];
		int m_g=0;
		int m_y=0;
		int m_x=0;
		int m_fpsra=0;
		int m_fpsua=0;
		int m_mx=0;
		int m_my=0;
		int m_mdAll=0;
		int m_mdis=0;
		int m_KeyPadMouse=0;
		int m_kdis=0;
		int m_CreditsOn=0;
		int m_BadgesOn=0;
		float m_J_Scale_X=0.0f;
		float m_J_Scale_Y=0.0f;
		float m_BadgesIn=0.0f;
		float m_BarWide=0.0f;
		float m_dx=0.0f;
		int m_CogOpt=1;
		int m_OptionsOn=0;
		int m_t=0;
		int m_s=0;
		int m_l=0;
		int m_m=0;
		int m_MenuSelect=0;
		float m_MenuAccel=0.0f;
		float m_MenuScrollAim=0.0f;
		float m_MenuScroll=0.0f;
		float m_CogSpin=0.0f;
		int m_mcx=0;
		int m_mcy=0;
		int m_e=0;
		int m_d=0;
		int m_u=0;
		float m_dy=0.0f;
		int m_q=0;
		float[] m_plr=new float[512];
		float m_credscrA=0.0f;
		int m_credscrB=0;
	}
