/* Stand-in for the Egret runtime, a whole engine that is not rebuilt here: it renders and loads nothing; it keeps the game URL, the registered interfaces and what the app sends to the game. */
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
	/** A named call from the game into the app. */
	interface INativeInterface {
		void callback(String message);
	}
}
