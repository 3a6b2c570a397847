package com.RenveRex.StarfieldScrapyard;

// Stand-in for mojo's HTTP completion listener.
interface c_IOnHttpRequestComplete{
	public void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
