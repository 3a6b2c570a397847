package com.RenveRex.StarfieldScrapyard;

// Stand-in for Monkey X's random module: a linear congruential generator that advances g_Seed,
// so the same seed gives the same sequence.
class bb_random{
	static int g_Seed=1234;
	// A value in [t_low,t_high).
	static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		return t_low+(t_high-t_low)*((float)(g_Seed>>>8)/16777216.0f);
	}
}
