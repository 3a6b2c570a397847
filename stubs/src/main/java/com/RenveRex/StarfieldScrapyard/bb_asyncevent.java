package com.RenveRex.StarfieldScrapyard;

import java.util.concurrent.ConcurrentLinkedQueue;

// Stand-in for mojo's async event pump: completions queued by other threads run on the game's thread.
class bb_asyncevent{
	static final ConcurrentLinkedQueue<Runnable> g_Events=new ConcurrentLinkedQueue<Runnable>();
	static int g_UpdateAsyncEvents(){
		Runnable t_event=g_Events.poll();
		while(t_event!=null){
			t_event.run();
			t_event=g_Events.poll();
		}
		return 0;
	}
}
