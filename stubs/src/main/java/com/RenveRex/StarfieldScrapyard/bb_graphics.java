package com.RenveRex.StarfieldScrapyard;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import javax.imageio.ImageIO;

// Stand-in for mojo's graphics module: draws with Java2D into the canvas GameHost renders into.
// Images are loaded from data/<path> on the classpath.
class bb_graphics{
	static Graphics2D g_Canvas=null;
	static float g_Red=255.0f;
	static float g_Green=255.0f;
	static float g_Blue=255.0f;
	static float g_Alpha=1.0f;
	static int g_Channel(float t_value){
		return (int)Math.max(0.0f,Math.min(255.0f,t_value));
	}
	// Sets the canvas to the current colour and alpha.
	static Graphics2D g_Paint(){
		g_Canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,Math.max(0.0f,Math.min(1.0f,g_Alpha))));
		g_Canvas.setColor(new Color(g_Channel(g_Red),g_Channel(g_Green),g_Channel(g_Blue)));
		return g_Canvas;
	}
	static int g_SetColor(float t_red,float t_green,float t_blue){
		g_Red=t_red;
		g_Green=t_green;
		g_Blue=t_blue;
		return 0;
	}
	static int g_SetAlpha(float t_alpha){
		g_Alpha=t_alpha;
		return 0;
	}
	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Paint().fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	// Centred on t_x,t_y.
	static int g_DrawEllipse(float t_x,float t_y,float t_xRadius,float t_yRadius){
		g_Paint().fill(new Ellipse2D.Float(t_x-t_xRadius,t_y-t_yRadius,t_xRadius*2.0f,t_yRadius*2.0f));
		return 0;
	}
	static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Paint().draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	// A filled polygon from x,y pairs.
	static int g_DrawPoly(float[] t_verts){
		Path2D.Float t_path=new Path2D.Float();
		t_path.moveTo(t_verts[0],t_verts[1]);
		for(int t_i=2;t_i<t_verts.length;t_i+=2){
			t_path.lineTo(t_verts[t_i],t_verts[t_i+1]);
		}
		t_path.closePath();
		g_Paint().fill(t_path);
		return 0;
	}
	// Frames are cut left to right, then top to bottom; flag 1 puts the handle at the frame's centre.
	static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		URL t_url=bb_graphics.class.getResource("/data/"+t_path);
		if(t_url==null){
			return null;
		}
		BufferedImage t_read;
		try{
			t_read=ImageIO.read(t_url);
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
		BufferedImage t_pixels=new BufferedImage(t_read.getWidth(),t_read.getHeight(),BufferedImage.TYPE_INT_ARGB);
		t_pixels.createGraphics().drawImage(t_read,0,0,null);
		return g_Image(t_pixels,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
	}
	static c_Image g_CreateImage(int t_width,int t_height,int t_frameCount,int t_flags){
		return g_Image(new BufferedImage(t_width*t_frameCount,t_height,BufferedImage.TYPE_INT_ARGB),t_width,t_height,t_frameCount,t_flags);
	}
	static c_Image g_Image(BufferedImage t_pixels,int t_width,int t_height,int t_frameCount,int t_flags){
		c_Image t_image=new c_Image();
		t_image.m_pixels=t_pixels;
		t_image.m_width=t_width;
		t_image.m_height=t_height;
		t_image.m_flags=t_flags;
		return t_image;
	}
	// Draws the frame about its handle, rotated counter-clockwise in degrees, scaled, tinted by the colour.
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		int t_columns=t_image.m_pixels.getWidth()/t_image.m_width;
		BufferedImage t_src=t_image.m_pixels.getSubimage(t_frame%t_columns*t_image.m_width,t_frame/t_columns*t_image.m_height,t_image.m_width,t_image.m_height);
		int t_red=g_Channel(g_Red);
		int t_green=g_Channel(g_Green);
		int t_blue=g_Channel(g_Blue);
		if(t_red<255 || t_green<255 || t_blue<255){
			t_src=new RescaleOp(new float[]{t_red/255.0f,t_green/255.0f,t_blue/255.0f,1.0f},new float[4],null).filter(t_src,null);
		}
		AffineTransform t_at=new AffineTransform();
		t_at.translate(t_x,t_y);
		t_at.rotate(-t_rotation*bb_std_lang.D2R);
		t_at.scale(t_scaleX,t_scaleY);
		// Only flag 1 is honoured; mojo's padding flags 2 and 4, which make frames skip a
		// one-pixel border, are ignored in this stub.
		if((t_image.m_flags&1)!=0){
			t_at.translate(-t_image.m_width/2.0,-t_image.m_height/2.0);
		}
		g_Paint().drawImage(t_src,t_at,null);
		return 0;
	}
}
