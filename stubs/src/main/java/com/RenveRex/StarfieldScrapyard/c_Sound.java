package com.RenveRex.StarfieldScrapyard;

// Stand-in for mojo's Sound: the data file it was loaded from.
class c_Sound{
	String m_path="";
}
