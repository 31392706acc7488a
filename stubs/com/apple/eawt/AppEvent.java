// Stand-in for the macOS host: an event holding the files opened with the app.
package com.apple.eawt;

import java.io.File;
import java.util.List;

public class AppEvent {

	public static class OpenFilesEvent {
		private final List<File> files;

		OpenFilesEvent(List<File> files) {
			this.files = files;
		}

		public List<File> getFiles() {
			return files;
		}
	}
}
