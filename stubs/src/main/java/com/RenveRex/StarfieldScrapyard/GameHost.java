package com.RenveRex.StarfieldScrapyard;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stand-in for Monkey X's desktop target, the host program: opens the window, runs one update and
// one render a tick at the update rate, and passes on keyboard, mouse and window events. The same
// calls drive the game without a window in the tests; g_Screen holds the last rendered frame.
public class GameHost{
	static c_App g_App=null;
	static int g_Width=640;
	static int g_Height=480;
	static int g_UpdateRate=60;
	static Timer g_Timer=null;
	static BufferedImage g_Screen=null;
	public static void main(String[] t_args){
		bb_.bbInit();
		bb_.bbMain();
		SwingUtilities.invokeLater(GameHost::g_Open);
	}
	static void g_Open(){
		JFrame t_window=new JFrame("Arcade");
		JPanel t_panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				super.paintComponent(t_g);
				t_g.drawImage(g_Screen,0,0,null);
			}
		};
		t_panel.setPreferredSize(new Dimension(640,480));
		t_panel.setFocusable(true);
		t_panel.addComponentListener(new ComponentAdapter(){
			@Override
			public void componentResized(ComponentEvent t_e){
				g_Width=t_panel.getWidth();
				g_Height=t_panel.getHeight();
			}
		});
		t_panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				g_KeyEvent(g_KeyCode(t_e.getKeyCode()),1);
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				g_KeyEvent(g_KeyCode(t_e.getKeyCode()),0);
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				if(t_e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED){
					g_CharEvent(t_e.getKeyChar());
				}
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				// Only the left button is passed on here, unlike mojo, which also reports the
				// right and middle buttons through MouseDown.
				if(SwingUtilities.isLeftMouseButton(t_e)){
					g_MouseEvent(t_e.getX(),t_e.getY(),1);
				}
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				if(SwingUtilities.isLeftMouseButton(t_e)){
					g_MouseEvent(t_e.getX(),t_e.getY(),0);
				}
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				g_MouseEvent(t_e.getX(),t_e.getY(),bb_input.g_TouchState[0]);
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				g_MouseEvent(t_e.getX(),t_e.getY(),bb_input.g_TouchState[0]);
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		t_window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_window.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e){
				g_KeyEvent(432,1);
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				g_Run(GameHost::g_Suspend);
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				g_Run(GameHost::g_Resume);
			}
		});
		t_window.add(t_panel);
		t_window.pack();
		t_window.setVisible(true);
		t_panel.requestFocus();
		g_Run(()->g_Start(t_panel.getWidth(),t_panel.getHeight()));
		g_Timer=new Timer(1000/g_UpdateRate,t_e->{
			g_Run(GameHost::g_Frame);
			t_panel.repaint();
		});
		g_Timer.start();
	}
	// The game ends itself by error(""): exit code 0; any other error is printed and gives 1.
	static void g_Run(Runnable t_step){
		try{
			t_step.run();
		}catch(RuntimeException t_e){
			if("".equals(t_e.getMessage())){
				System.exit(0);
			}
			t_e.printStackTrace();
			System.exit(1);
		}
	}
	// Monkey key codes are AWT's for letters, digits, arrows and the like; Enter is 13, Delete 46. 0 for other keys.
	static int g_KeyCode(int t_awt){
		if(t_awt==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_awt==KeyEvent.VK_DELETE){
			return 46;
		}
		if(t_awt==8 || t_awt==16 || t_awt==17 || t_awt==27 || t_awt==32 || t_awt>=37 && t_awt<=40 || t_awt>=48 && t_awt<=57 || t_awt>=65 && t_awt<=90 || t_awt>=112 && t_awt<=123 || t_awt==192){
			return t_awt;
		}
		return 0;
	}
	static int g_Start(int t_width,int t_height){
		g_Width=t_width;
		g_Height=t_height;
		bb_input.g_KeyState=new int[512];
		bb_input.g_KeyHitsNext=new int[512];
		bb_input.g_Chars.clear();
		bb_input.g_TouchState=new int[10];
		g_App.p_OnCreate();
		return 0;
	}
	static int g_Frame(){
		bb_input.g_BeginUpdate();
		g_App.p_OnUpdate();
		if(g_Screen==null || g_Screen.getWidth()!=g_Width || g_Screen.getHeight()!=g_Height){
			g_Screen=new BufferedImage(g_Width,g_Height,BufferedImage.TYPE_INT_RGB);
		}
		bb_graphics.g_Canvas=g_Screen.createGraphics();
		g_App.p_OnRender();
		bb_graphics.g_Canvas.dispose();
		return 0;
	}
	static int g_Suspend(){
		g_App.p_OnSuspend();
		return 0;
	}
	static int g_Resume(){
		g_App.p_OnResume();
		return 0;
	}
	static int g_KeyEvent(int t_key,int t_down){
		bb_input.g_KeyState[t_key]=t_down;
		bb_input.g_KeyHitsNext[t_key]+=t_down;
		return 0;
	}
	static int g_CharEvent(int t_char){
		bb_input.g_Chars.add(t_char);
		return 0;
	}
	// The left button is mouse button 0 and touch 0.
	static int g_MouseEvent(int t_x,int t_y,int t_down){
		if(t_down==1 && bb_input.g_TouchState[0]==0){
			bb_input.g_MouseHitsNext+=1;
		}
		bb_input.g_TouchState[0]=t_down;
		bb_input.g_TouchPosX[0]=t_x;
		bb_input.g_TouchPosY[0]=t_y;
		return 0;
	}
}
