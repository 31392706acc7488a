// Stand-in for the macOS host: each line of standard input is a file opened with the app.
package com.apple.eawt;

import java.io.File;
import java.util.Collections;
import java.util.Scanner;

public class Application {

	public static Application getApplication() {
		return new Application();
	}

	/**
	 * Apple's only registers the handler; this stub calls it for each stdin line.
	 */
	public void setOpenFileHandler(OpenFilesHandler handler) {
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			handler.openFiles(new AppEvent.OpenFilesEvent(Collections.singletonList(new File(in.nextLine()))));
		}
	}
}
