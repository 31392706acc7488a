/*
 * On macOS, registers a handler for files opened with this application; it takes the first file's
 * absolute path and launches the app bundle found under the startup working directory through
 * /usr/bin/open, passing that path in the COLLAB_LOC environment variable.
 */
package com.welvitro.macshim;

import com.apple.eawt.AppEvent;
import com.apple.eawt.Application;
import com.apple.eawt.OpenFilesHandler;

import java.io.File;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExternDiffMacShim {
     
	/**
	 * Joined onto user.dir by the File(parent, child) constructor, so it names a bundle inside the
	 * working directory.
	 */
	private static String externalDiffLoc = "/ccollabexternaldiff.app";
     
    public static void main(String[] args) {
      
    	Application macApp = Application.getApplication();
    	macApp.setOpenFileHandler(new OpenFilesHandler() {
    	    public void openFiles(AppEvent.OpenFilesEvent event) {
    	       // Only the first file is used, and an empty list would throw here, before the try.
    	       File file = event.getFiles().get(0);
    	       String externalDiffFile = file.getAbsolutePath();
    	       
    	       log.debug("File name: " + externalDiffFile);
    	       
    	       String curDir = System.getProperty("user.dir");
    	       
    	       log.debug("Start up working directory: " + curDir);
    	       
    	       File location = new File(curDir, externalDiffLoc);
    	       
    	       log.debug("Using External Diff app location: " + location.toString());
    	       
    	       try {
    	    	   
    	    	   ProcessBuilder pb = new ProcessBuilder("/usr/bin/open", location.toString());
    	    	   Map<String, String> env = pb.environment();
    	    	   
    	    	   // Must be set before start(), which reads the environment when the child
    	    	   // process is launched.
    	    	   env.put("COLLAB_LOC", externalDiffFile);
    	    	   
    	    	   pb.start();
    	       } catch (Exception e) {
    	    	   // Launch failures are only logged at debug level and never reach the caller.
    	    	   log.debug("Error launching external diff viewer", e);
    	       }
    	       
    	    }
    	});
    	    	
    	
    	
    }
    
    private static final Log log = LogFactory.getLog(ExternDiffMacShim.class);
}
