package com.RenveRex.StarfieldScrapyard;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

// Stand-in for mojo's HttpRequest: sends the request on a background thread with HttpURLConnection
// (which honours http.proxyHost and http.proxyPort) and hands the completion to the async event pump.
class c_HttpRequest{
	String m_method="";
	String m_url="";
	c_IOnHttpRequestComplete m_onComplete=null;
	volatile int m_status=-1;
	volatile String m_response="";
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_method=t_method;
		m_url=t_url;
		m_onComplete=t_onComplete;
		return this;
	}
	public final int p_Send(){
		new Thread(this::p_Run).start();
		return 0;
	}
	final void p_Run(){
		try{
			HttpURLConnection t_conn=(HttpURLConnection)URI.create(m_url).toURL().openConnection();
			t_conn.setRequestMethod(m_method);
			m_status=t_conn.getResponseCode();
			InputStream t_in=m_status<400?t_conn.getInputStream():t_conn.getErrorStream();
			if(t_in!=null){
				m_response=new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
			}
		}catch(IOException t_e){
			bb_std_lang.print("Http request failed: "+t_e);
		}
		bb_asyncevent.g_Events.add(()->m_onComplete.p_OnHttpRequestComplete(this));
	}
	// -1 when the request failed.
	public final int p_Status(){
		return m_status;
	}
	public final String p_ResponseText(){
		return m_response;
	}
}
