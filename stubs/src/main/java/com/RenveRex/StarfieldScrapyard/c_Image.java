package com.RenveRex.StarfieldScrapyard;

import java.awt.image.BufferedImage;

// Stand-in for mojo's Image: the pixels, the frame size and the handle flags.
class c_Image{
	BufferedImage m_pixels=null;
	int m_width=0;
	int m_height=0;
	int m_flags=0;
}
