package com.RenveRex.StarfieldScrapyard;

// Stand-in for Monkey X's language module: angle constants, print, error, string split and slice, array length.
class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	static int print(String t_str){
		System.out.println(t_str);
		return 0;
	}
	// Throws; the host ends the program, with exit code 0 for an empty message.
	static int error(String t_err){
		throw new RuntimeException(t_err);
	}
	// Keeps empty fields: "a|b|" gives "a", "b" and "".
	static String[] split(String t_str,String t_sep){
		return t_str.split(java.util.regex.Pattern.quote(t_sep),-1);
	}
	// A negative start counts from the end.
	static String slice(String t_str,int t_from){
		// Out-of-range starts throw here, where Monkey X slicing clamps them to the string.
		if(t_from<0){
			t_from=t_str.length()+t_from;
		}
		return t_str.substring(t_from);
	}
	static int length(Object[] t_arr){
		return t_arr.length;
	}
}
