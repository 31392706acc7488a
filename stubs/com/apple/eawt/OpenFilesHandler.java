// Stand-in for the macOS host: what the app is handed opened files through.
package com.apple.eawt;

public interface OpenFilesHandler {
	void openFiles(AppEvent.OpenFilesEvent event);
}
