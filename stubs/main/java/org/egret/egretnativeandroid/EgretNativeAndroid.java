/* Stand-in for the Egret runtime, a whole engine that is not rebuilt here: it renders and loads nothing; it keeps the game URL, the registered interfaces and what the app sends to the game. */
package org.egret.egretnativeandroid;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EgretNativeAndroid {
	/** Runtime settings; the stand-in keeps them and acts on none. */
	public static class Config {
		public boolean showFPS;
		public int fpsLogTime;
		public boolean disableNativeRender;
		public boolean clearCache;
		public long loadingTimeout;
	}

	public final Config config = new Config();
	private final Context context;
	private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
	private final List<String[]> sentToGame = new ArrayList<>();
	private FrameLayout rootFrameLayout;
	private String gameUrl;
	private boolean running;

	public EgretNativeAndroid(Context context) {
		this.context = context;
	}

	/** The stand-in draws nothing, so it needs no OpenGL ES. */
	public boolean checkGlEsVersion() {
		return true;
	}

	public boolean initialize(String url) {
		gameUrl = url;
		rootFrameLayout = new FrameLayout(context);
		rootFrameLayout.setBackgroundColor(Color.BLACK);
		running = true;
		return true;
	}

	public FrameLayout getRootFrameLayout() {
		return rootFrameLayout;
	}

	public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
		interfaces.put(name, nativeInterface);
	}

	/** Sends a named message to the game. */
	public void callExternalInterface(String name, String message) {
		sentToGame.add(new String[] { name, message });
	}

	public void pause() {
		running = false;
	}

	public void resume() {
		running = true;
	}

	public void exitGame() {
		running = false;
	}

	/** The game's side: calls the interface registered under name. */
	public void callFromGame(String name, String message) {
		interfaces.get(name).callback(message);
	}

	public boolean hasExternalInterface(String name) {
		return interfaces.containsKey(name);
	}

	/** The messages sent to the game under name, oldest first. */
	public List<String> sentToGame(String name) {
		List<String> messages = new ArrayList<>();
		for (String[] sent : sentToGame) {
			if (sent[0].equals(name)) {
				messages.add(sent[1]);
			}
		}
		return messages;
	}

	public String getGameUrl() {
		return gameUrl;
	}

	public boolean isRunning() {
		return running;
	}
}
