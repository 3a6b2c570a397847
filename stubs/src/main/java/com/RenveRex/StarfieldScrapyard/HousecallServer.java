package com.RenveRex.StarfieldScrapyard;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

// Stand-in for the game's portal server: GET /housecall.php answers 200 with a body naming the
// gameID it was sent; anything else 404. The game reaches it as its HTTP proxy on this machine.
public class HousecallServer{
	public static void main(String[] t_args) throws IOException{
		HttpServer t_server=HttpServer.create(new InetSocketAddress("127.0.0.1",Integer.parseInt(t_args[0])),0);
		t_server.createContext("/",t_exchange->{
			String t_body="";
			int t_status=404;
			String t_query=t_exchange.getRequestURI().getRawQuery();
			if(t_exchange.getRequestMethod().equals("GET") && t_exchange.getRequestURI().getPath().equals("/housecall.php")){
				t_status=200;
				for(String t_pair : bb_std_lang.split(t_query==null?"":t_query,"&")){
					if(t_pair.startsWith("gameID=")){
						t_body=t_pair;
					}
				}
				bb_std_lang.print("housecall: "+t_body);
			}
			byte[] t_bytes=t_body.getBytes(StandardCharsets.UTF_8);
			t_exchange.sendResponseHeaders(t_status,t_bytes.length==0?-1:t_bytes.length);
			try(OutputStream t_out=t_exchange.getResponseBody()){
				t_out.write(t_bytes);
			}
		});
		t_server.start();
		bb_std_lang.print("Portal stand-in on 127.0.0.1:"+t_args[0]);
	}
}
